/*
 * Runs paged keyword searches for the current user and hands each page of courses to the view.
 * search restarts at page 1 and searchMore asks for the following page; both share currentPage, so
 * searchMore expects a prior search for the same keyword. Each request is wrapped by RxUtil's
 * scheduler and result helpers and registered with addSubscribe.
 */
package com.talrivel.kaibiedu.presenter.search;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.BaseBean;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.ListBean;
import com.talrivel.kaibiedu.util.RxUtil;

import javax.inject.Inject;

public class SearchPresenter extends RxPresenter<SearchContract.View> implements SearchContract.Presenter {
    private DataManager mDataManager;
    /**
     * Page last requested; set to 1 by search, raised by searchMore and lowered again if that load
     * fails.
     */
    private int currentPage;

    @Inject
    public SearchPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void search(String keyword) {
        currentPage = 1;
        // Unlike searchMore, this subscriber is built with an extra true flag, whose effect is
        // defined in CommonSubscriber.
        addSubscribe(mDataManager.search(keyword, currentPage, mDataManager.getUserId())
                .compose(RxUtil.<BaseBean<ListBean<CourseBean>>>rxSchedulerHelper())
                .compose(RxUtil.<ListBean<CourseBean>>handleResult())
                .subscribeWith(new CommonSubscriber<ListBean<CourseBean>>(mView, true) {
                    @Override
                    public void onNext(ListBean<CourseBean> bean) {
                        // The page is the last one when the requested page reaches the server's
                        // total page count; e.g. page 3 of 3 gives true, page 2 of 3 gives false,
                        // and a total of 0 also gives true.
                        if (currentPage >= bean.getPage().getTotalPageSize()) {
                            mView.showContent(bean.getCourseList(), true);
                        } else {
                            mView.showContent(bean.getCourseList(), false);
                        }
                    }
                }));
    }

    @Override
    public void searchMore(String keyword) {
        // Incremented before the request so the page sent and the page checked on success match;
        // e.g. right after search the value goes from 1 to 2.
        currentPage++;
        addSubscribe(mDataManager.search(keyword, currentPage, mDataManager.getUserId())
                .compose(RxUtil.<BaseBean<ListBean<CourseBean>>>rxSchedulerHelper())
                .compose(RxUtil.<ListBean<CourseBean>>handleResult())
                .subscribeWith(new CommonSubscriber<ListBean<CourseBean>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        // the page was not loaded, so the next load-more asks for it again
                        currentPage--;
                        super.onError(t);
                    }

                    @Override
                    public void onNext(ListBean<CourseBean> bean) {
                        if (currentPage >= bean.getPage().getTotalPageSize()) {
                            mView.showContent(bean.getCourseList(), true);
                        } else {
                            mView.showContent(bean.getCourseList(), false);
                        }
                    }
                }));
    }
}
