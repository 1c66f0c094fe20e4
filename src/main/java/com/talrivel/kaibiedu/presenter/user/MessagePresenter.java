/*
 * Loads the current user's messages page by page and hands each page to the view. getMessageList
 * restarts at page 1 and getMoreMessageList fetches the next one; both share currentPage, so
 * load-more assumes a first load has already run. Requests go through RxUtil's scheduler and
 * result helpers and are registered with addSubscribe.
 */
package com.talrivel.kaibiedu.presenter.user;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.BaseBean;
import com.talrivel.kaibiedu.model.bean.ListBean;
import com.talrivel.kaibiedu.model.bean.MessageBean;
import com.talrivel.kaibiedu.util.RxUtil;

import javax.inject.Inject;

public class MessagePresenter extends RxPresenter<MessageContract.View> implements MessageContract.Presenter {
    private DataManager mDataManager;
    /**
     * Page last requested; set to 1 by getMessageList, raised by getMoreMessageList and lowered
     * again if that load fails.
     */
    private int currentPage;

    @Inject
    public MessagePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getMessageList() {
        currentPage = 1;
        // The page number precedes the user id in this call; the first load also passes an extra
        // true flag to CommonSubscriber, which load-more does not.
        addSubscribe(mDataManager.getMessageList(currentPage, mDataManager.getUserId())
                .compose(RxUtil.<BaseBean<ListBean<MessageBean>>>rxSchedulerHelper())
                .compose(RxUtil.<ListBean<MessageBean>>handleResult())
                .subscribeWith(new CommonSubscriber<ListBean<MessageBean>>(mView, true){
                    @Override
                    public void onNext(ListBean<MessageBean> bean) {
                        // The page is the last one once the requested page reaches the server's
                        // total page count; e.g. page 4 of 4 gives true and page 1 of 4 gives
                        // false.
                        if (currentPage >= bean.getPage().getTotalPageSize()) {
                            mView.showContent(bean.getQueryLetterList(), true);
                        } else {
                            mView.showContent(bean.getQueryLetterList(), false);
                        }
                    }
                }));
    }

    @Override
    public void getMoreMessageList() {
        // Stepped up before the request so the success check compares against the page just asked
        // for; e.g. 1 becomes 2 after the first load.
        currentPage++;
        addSubscribe(mDataManager.getMessageList(currentPage, mDataManager.getUserId())
                .compose(RxUtil.<BaseBean<ListBean<MessageBean>>>rxSchedulerHelper())
                .compose(RxUtil.<ListBean<MessageBean>>handleResult())
                .subscribeWith(new CommonSubscriber<ListBean<MessageBean>>(mView){
                    @Override
                    public void onError(Throwable t) {
                        // the page was not loaded, so the next load-more asks for it again
                        currentPage--;
                        super.onError(t);
                    }

                    @Override
                    public void onNext(ListBean<MessageBean> bean) {
                        if (currentPage >= bean.getPage().getTotalPageSize()) {
                            mView.showContent(bean.getQueryLetterList(), true);
                        } else {
                            mView.showContent(bean.getQueryLetterList(), false);
                        }
                    }
                }));
    }
}
