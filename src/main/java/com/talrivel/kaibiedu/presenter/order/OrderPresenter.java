/*
 * Loads a user's orders page by page and forwards them to the attached view, and also handles
 * order detail, cancel and delete requests. Each request runs through the RxUtil scheduler and
 * result-unwrapping transformers, and its disposable is handed to addSubscribe. currentPage is
 * shared state: getOrderList resets it to 1, getMoreOrderList advances it, and getCurrentList
 * reloads every page up to it. A first load must therefore come before the other two list calls.
 */
package com.talrivel.kaibiedu.presenter.order;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.BaseBean;
import com.talrivel.kaibiedu.model.bean.ListBean;
import com.talrivel.kaibiedu.model.bean.OrderBean;
import com.talrivel.kaibiedu.util.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 订单列表
 */

public class OrderPresenter extends RxPresenter<OrderContract.View> implements OrderContract.Presenter {
    private DataManager mDataManager;

    /**
     * 1-based number of the last page requested; it stays 0 until the first getOrderList call.
     */
    private int currentPage;

    /**
     * Accumulator for getCurrentList, replaced by a fresh list on each call so a reload never
     * appends to an older result.
     */
    private List<OrderBean> list;

    @Inject
    public OrderPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getOrderList(int status) {
        // Paging restarts here, so a new status or a refresh always begins from the first page.
        currentPage = 1;
        Disposable disposable = mDataManager.getOrderList(mDataManager.getUserId(), currentPage, status)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ListBean<OrderBean>>(mView, true) {

                    @Override
                    public void onNext(ListBean<OrderBean> bean) {
                        // The page counts as the last one when currentPage is at or past the
                        // server's total, e.g. currentPage 3 with totalPageSize 3 gives true; a
                        // total of 0 is also treated as the end.
                        if (currentPage >= bean.getPage().getTotalPageSize()) {
                            mView.showContent(bean.getOrderList(), true);
                        } else {
                            mView.showContent(bean.getOrderList(), false);
                        }
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void getMoreOrderList(int status) {
        // Incremented before the request so it asks for the next page; the error handler below
        // undoes the step.
        currentPage++;
        Disposable disposable = mDataManager.getOrderList(mDataManager.getUserId(), currentPage, status)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ListBean<OrderBean>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        // the page was not loaded, so the next load-more asks for it again
                        currentPage--;
                        super.onError(t);
                    }

                    @Override
                    public void onNext(ListBean<OrderBean> bean) {
                        // Same end-of-list test as in getOrderList, now checked against the
                        // advanced page number.
                        if (currentPage >= bean.getPage().getTotalPageSize()) {
                            mView.showContent(bean.getOrderList(), true);
                        } else {
                            mView.showContent(bean.getOrderList(), false);
                        }
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void getCurrentList(int status) {
        list = new ArrayList<>();
        // Rebuilds everything already shown by requesting pages 1 through currentPage again, for
        // example after a cancel or delete has changed the server's rows.
        Flowable<BaseBean<ListBean<OrderBean>>> flowableMerge = mDataManager.getOrderList(mDataManager.getUserId(), 1, status);

        // concatWith subscribes to each page only after the previous one completes, so pages
        // arrive in order and the list keeps server order; with currentPage 3 the chain is page 1,
        // then 2, then 3.
        for (int i = 1; i < currentPage; i++) {
            flowableMerge = flowableMerge.concatWith(mDataManager.getOrderList(mDataManager.getUserId(), i + 1, status));
        }

        Disposable disposable = flowableMerge.compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ListBean<OrderBean>>(mView) {
                    @Override
                    public void onNext(ListBean<OrderBean> bean) {
                        // A page without an order list is skipped instead of breaking the
                        // accumulation.
                        if (bean.getOrderList() != null) {
                            list.addAll(bean.getOrderList());
                        }
                        // Only the page whose number matches currentPage triggers the view update,
                        // so the view gets the full accumulated list once rather than a partial
                        // list after every page.
                        if (bean.getPage().getCurrentPage() == currentPage) {
                            if (currentPage >= bean.getPage().getTotalPageSize()) {
                                mView.showContent(list, true);
                            } else {
                                mView.showContent(list, false);
                            }
                        }

                    }

                });
        addSubscribe(disposable);
    }

    @Override
    public void getOrderDetail(long orderId) {
        Disposable disposable = mDataManager.getOrderDetail(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<OrderBean>(mView) {

                    @Override
                    public void onNext(OrderBean bean) {
                        mView.showOrderDetail(bean);
                    }

                });
        addSubscribe(disposable);
    }

    @Override
    public void cancelOrder(long orderId) {
        // Cancel and delete send the stored user id together with the order id, while
        // getOrderDetail sends only the order id.
        Disposable disposable = mDataManager.cancelOrder(mDataManager.getUserId(), orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String response) {
                        // Reports only that the call succeeded; the returned string is not
                        // inspected, and refreshing the list is left to the view.
                        mView.showResult();
                    }

                });
        addSubscribe(disposable);
    }

    @Override
    public void deleteOrder(long orderId) {
        Disposable disposable = mDataManager.deleteOrder(mDataManager.getUserId(), orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String response) {
                        mView.showResult();
                    }

                });
        addSubscribe(disposable);
    }
}
