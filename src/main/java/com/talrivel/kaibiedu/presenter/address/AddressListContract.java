/*
 * Contract for the address list screen: the presenter refreshes, pages, deletes or marks a default
 * address, and the view gets lists or a set-default notice.
 */
package com.talrivel.kaibiedu.presenter.address;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.AddressBean;

import java.util.List;

/**
 * 地址管理
 */

public interface AddressListContract {

    interface View extends BaseView{

        /**
         * isLastPage tells the view whether getMoreAddressList can still fetch another page.
         */
        void showContent(List<AddressBean> addressList, boolean isLastPage);

        void showSetResult();

    }

    interface Presenter extends BasePresenter<View> {

        void getAddressList();

        void getMoreAddressList();

        void deleteAddress(long addressId);

        void setDefaultAddress(long addressId);

    }

}
