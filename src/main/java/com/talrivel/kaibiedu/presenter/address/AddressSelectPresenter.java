/*
 * Fetches one level of the province, city and county hierarchy per call and hands that list to the
 * view. The three methods differ only in which DataManager request they make and which parent id
 * they pass. Each applies RxUtil.handleListResult, and all three deliver to the same showContent.
 * Because the result carries no level, the view has to know which level it asked for.
 */
package com.talrivel.kaibiedu.presenter.address;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.AreaBean;
import com.talrivel.kaibiedu.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class AddressSelectPresenter extends RxPresenter<AddressSelectContract.View>
        implements AddressSelectContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AddressSelectPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getProvinceList() {
        addSubscribe(mDataManager.getProvinceList()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleListResult())
                .subscribeWith(new CommonSubscriber<List<AreaBean>>(mView) {
                    @Override
                    public void onNext(List<AreaBean> areaList) {
                        // The list is passed on as received, with no sorting or filtering.
                        mView.showContent(areaList);
                    }
                }));
    }

    @Override
    public void getCityList(long provinceId) {
        // provinceId is the id of an area taken from the province list, and only that province's
        // cities come back.
        addSubscribe(mDataManager.getCityList(provinceId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleListResult())
                .subscribeWith(new CommonSubscriber<List<AreaBean>>(mView) {
                    @Override
                    public void onNext(List<AreaBean> areaList) {
                        mView.showContent(areaList);
                    }
                }));
    }

    @Override
    public void getCountyList(long cityId) {
        // Same pattern one level down: cityId selects the counties to show.
        addSubscribe(mDataManager.getCountyList(cityId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleListResult())
                .subscribeWith(new CommonSubscriber<List<AreaBean>>(mView) {
                    @Override
                    public void onNext(List<AreaBean> areaList) {
                        mView.showContent(areaList);
                    }
                }));
    }

}
