/*
 * Loads the current user's addresses one page at a time and runs delete and set-default requests
 * against them. Each request goes from DataManager through RxUtil's scheduler and result
 * transformers into a CommonSubscriber, and its disposable is registered with addSubscribe.
 * currentPage is the only state shared between calls: a refresh resets it to 1, load-more advances
 * it, and a failed load-more rolls it back. A delete leads to a full refresh, while setting a
 * default only reports back.
 */
package com.talrivel.kaibiedu.presenter.address;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.AddressBean;
import com.talrivel.kaibiedu.model.bean.ListBean;
import com.talrivel.kaibiedu.util.RxUtil;

import javax.inject.Inject;

public class AddressListPresenter extends RxPresenter<AddressListContract.View> implements AddressListContract.Presenter {

    private DataManager mDataManager;
    /**
     * Number of the last page requested; it is 0 until getAddressList first sets it to 1.
     */
    private int currentPage;

    @Inject
    public AddressListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getAddressList() {
        currentPage = 1;
        addSubscribe(mDataManager.getAddressList(mDataManager.getUserId(), currentPage)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ListBean<AddressBean>>(mView, true) {
                    @Override
                    public void onNext(ListBean<AddressBean> bean) {
                        // A page is the last one once its number reaches the server's total page
                        // count. For example, currentPage 3 with getTotalPageSize() 3 gives true,
                        // and a total of 0 also counts as last.
                        if (currentPage >= bean.getPage().getTotalPageSize()) {
                            mView.showContent(bean.getUserAddressList(), true);
                        } else {
                            mView.showContent(bean.getUserAddressList(), false);
                        }
                    }
                }));
    }

    @Override
    public void getMoreAddressList() {
        // The pre-increment moves to the next page before the request is built, so after a refresh
        // page 2 is requested. onError below undoes the step.
        addSubscribe(mDataManager.getAddressList(mDataManager.getUserId(), ++currentPage)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ListBean<AddressBean>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        // the page was not loaded, so the next load-more asks for it again
                        currentPage--;
                        super.onError(t);
                    }

                    @Override
                    public void onNext(ListBean<AddressBean> bean) {
                        // Same last-page test as the refresh, run against the page number just
                        // advanced.
                        if (currentPage >= bean.getPage().getTotalPageSize()) {
                            mView.showContent(bean.getUserAddressList(), true);
                        } else {
                            mView.showContent(bean.getUserAddressList(), false);
                        }
                    }
                }));
    }

    @Override
    public void deleteAddress(long addressId) {
        addSubscribe(mDataManager.deleteAddress(addressId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        // Rather than dropping the row locally, the presenter reloads from page 1,
                        // so currentPage resets and the view receives a fresh first page.
                        getAddressList();
                    }
                }));
    }

    @Override
    public void setDefaultAddress(long addressId) {
        addSubscribe(mDataManager.setDefaultAddress(mDataManager.getUserId(), addressId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        // Only success is signalled here; unlike a delete, the list is not
                        // reloaded.
                        mView.showSetResult();
                    }
                }));
    }

}
