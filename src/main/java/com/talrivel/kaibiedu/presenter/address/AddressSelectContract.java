/*
 * Contract for a cascading area picker: the presenter fetches provinces, a province's cities or a
 * city's counties, and the view shows every level through showContent.
 */
package com.talrivel.kaibiedu.presenter.address;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.AreaBean;

import java.util.List;

public interface AddressSelectContract {

    interface View extends BaseView{

        void showContent(List<AreaBean> areaList);

    }

    interface Presenter extends BasePresenter<View> {

        void getProvinceList();

        void getCityList(long provinceId);

        void getCountyList(long cityId);

    }

}
