/*
 * Loads the current user's LevelBean and pages through the level rule list, which is requested by
 * page number alone, without the user id. getUserLevel is a one-shot request whose result goes to
 * showContent. getLevelRuleList resets currentPage to 1, and getMoreLevelRuleList advances it
 * first and restores it on error. Both hand showList the page's template list with a flag that is
 * true once currentPage is at or beyond the reported total page size.
 */
package com.talrivel.kaibiedu.presenter.gold;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.LevelBean;
import com.talrivel.kaibiedu.model.bean.ListBean;
import com.talrivel.kaibiedu.util.RxUtil;

import javax.inject.Inject;

public class LevelPresenter extends RxPresenter<LevelContract.View> implements LevelContract.Presenter {

    private DataManager mDataManager;
    /**
     * Rule-list page most recently requested. Only the two rule-list methods touch it.
     */
    private int currentPage;

    @Inject
    public LevelPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getUserLevel() {
        // The user id is looked up from DataManager each time, not cached here.
        addSubscribe(
                mDataManager.getUserLevel(mDataManager.getUserId())
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<LevelBean>(mView) {
                            @Override
                            public void onNext(LevelBean bean) {
                                mView.showContent(bean);
                            }
                        })
        );
    }

    @Override
    public void getLevelRuleList() {
        currentPage = 1;
        addSubscribe(
                mDataManager.getLevelRuleList(currentPage)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ListBean<LevelBean>>(mView) {
                    @Override
                    public void onNext(ListBean<LevelBean> bean) {
                        // For example, a total page size of 2 gives false for page 1, and a result
                        // reporting 0 pages makes page 1 the last.
                        if (currentPage >= bean.getPage().getTotalPageSize()) {
                            mView.showList(bean.getUserIntegralTemplateList(),true);
                        }else{
                            mView.showList(bean.getUserIntegralTemplateList(),false);
                        }
                    }
                })
        );
    }

    @Override
    public void getMoreLevelRuleList() {
        // Sequence example: a refresh sets page 1 and a load-more sends 2. If that fails,
        // currentPage drops back to 1, and the next load-more sends 2 again.
        addSubscribe(
                mDataManager.getLevelRuleList(++currentPage)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<ListBean<LevelBean>>(mView) {
                            @Override
                            public void onError(Throwable t) {
                                // the page was not loaded, so the next load-more asks for it again
                                currentPage--;
                                super.onError(t);
                            }

                            @Override
                            public void onNext(ListBean<LevelBean> bean) {
                                if (currentPage >= bean.getPage().getTotalPageSize()) {
                                    mView.showList(bean.getUserIntegralTemplateList(),true);
                                }else{
                                    mView.showList(bean.getUserIntegralTemplateList(),false);
                                }
                            }
                        })
        );
    }
}
