/*
 * Contract between an address form view and its presenter: the presenter sends a new or edited
 * address, and the view gets a single completion callback.
 */
package com.talrivel.kaibiedu.presenter.address;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;

/**
 * 添加或设置地址
 */

public interface AddressContract {

    interface View extends BaseView{

        void showResult();

    }

    interface Presenter extends BasePresenter<View> {

        void addAddress(String userName, String userNumber, String userAdderss,
                        int userProvince, int userCity, int userCounty);

        /**
         * Takes the same fields as addAddress plus the id of the address being overwritten.
         */
        void updateAddress(long addressId, String userName, String userNumber, String userAdderss,
                           int userProvince, int userCity, int userCounty);

    }

}
