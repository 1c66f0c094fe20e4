/*
 * Sends address create and update requests and tells the view when either one succeeds. Both
 * follow the same pipeline: a DataManager request, RxUtil's scheduler and result transformers,
 * then a CommonSubscriber whose onNext calls showResult. Failures are left to CommonSubscriber's
 * own handling. Each subscription is registered through addSubscribe.
 */
package com.talrivel.kaibiedu.presenter.address;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.util.RxUtil;

import javax.inject.Inject;

public class AddressPresenter extends RxPresenter<AddressContract.View> implements AddressContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AddressPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void addAddress(String userName, String userNumber, String userAdderss, int userProvince, int userCity, int userCounty) {
        // The owner is the user id held by DataManager rather than a parameter, so callers pass
        // only the form fields, with province, city and county as int ids.
        addSubscribe(mDataManager.addAddress(mDataManager.getUserId(), userName, userNumber, userAdderss, userProvince, userCity, userCounty)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        // The returned string is not used; only the fact of success reaches the
                        // view.
                        mView.showResult();
                    }
                }));
    }

    @Override
    public void updateAddress(long addressId, String userName, String userNumber, String userAdderss, int userProvince, int userCity, int userCounty) {
        // Unlike addAddress, no user id is sent, and the address is chosen by addressId alone.
        addSubscribe(mDataManager.updateAddress(addressId, userName, userNumber, userAdderss, userProvince, userCity, userCounty)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        mView.showResult();
                    }
                }));
    }

}
