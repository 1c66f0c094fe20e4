/*
 * Loads the user's shopping cart page by page and deletes cart entries. getShoppingList restarts
 * from page 1, getMoreShoppingList asks for the next page, and both share currentPage. Each result
 * goes to the view with a flag that is true once the loaded page reaches the total page count. A
 * successful delete notifies the view and posts a ShoppingCarEvent on RxBus.
 */
package com.talrivel.kaibiedu.presenter.order;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.common.RxBus;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.ListBean;
import com.talrivel.kaibiedu.model.bean.ShoppingCarBean;
import com.talrivel.kaibiedu.model.event.ShoppingCarEvent;
import com.talrivel.kaibiedu.util.RxUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ShoppingPresenter extends RxPresenter<ShoppingCarContract.View> implements ShoppingCarContract.Presenter {
    private DataManager mDataManager;
    /**
     * Last requested page, counted from 1. A refresh sets it, each load-more advances it before
     * the request, and a failed load-more steps it back.
     */
    private int currentPage;

    @Inject
    public ShoppingPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void deleteShoppingCar(String ids) {

        Disposable disposable = mDataManager.deleteShoppingCar(ids)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {

                    @Override
                    public void onNext(String s) {
                        mView.showDeleteResult();
                        //刷新状态
                        RxBus.getDefault().post(new ShoppingCarEvent());
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void getShoppingList() {
        // Resetting here makes a refresh start over, whatever pages were loaded before.
        currentPage = 1;
        Disposable disposable = mDataManager.getShoppingList(mDataManager.getUserId(), currentPage)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ListBean<ShoppingCarBean>>(mView, true) {

                    @Override
                    public void onNext(ListBean<ShoppingCarBean> bean) {
                        // For example, totalPageSize 3 with currentPage 3 marks the last page; an
                        // empty cart with totalPageSize 0 also counts as last, since 1 >= 0.
                        if (currentPage >= bean.getPage().getTotalPageSize()) {
                            mView.showContent(bean.getShoppingCartList(), true);
                        } else {
                            mView.showContent(bean.getShoppingCartList(), false);
                        }
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void getMoreShoppingList() {
        // The pre-increment means the request and the later last-page check both use the new page
        // number, for example page 2 after a first refresh.
        Disposable disposable = mDataManager.getShoppingList(mDataManager.getUserId(), ++currentPage)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ListBean<ShoppingCarBean>>(mView) {

                    @Override
                    public void onError(Throwable t) {
                        // the page was not loaded, so the next load-more asks for it again
                        currentPage--;
                        super.onError(t);
                    }

                    @Override
                    public void onNext(ListBean<ShoppingCarBean> bean) {
                        if (currentPage >= bean.getPage().getTotalPageSize()) {
                            mView.showContent(bean.getShoppingCartList(), true);
                        } else {
                            mView.showContent(bean.getShoppingCartList(), false);
                        }
                    }
                });
        addSubscribe(disposable);
    }
}
