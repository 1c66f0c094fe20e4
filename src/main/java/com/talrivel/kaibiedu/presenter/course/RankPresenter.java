/*
 * Fetches the ranking for one course by sending the stored user id with the course id. The result
 * is unwrapped through RxUtil and passed to the view as a whole RankListBean in one call.
 */
package com.talrivel.kaibiedu.presenter.course;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.RankListBean;
import com.talrivel.kaibiedu.util.RxUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RankPresenter extends RxPresenter<RankContract.View> implements RankContract.Presenter {

     private DataManager mDataManager;
     private int currentPage;

     @Inject
     public RankPresenter(DataManager dataManager) {
          this.mDataManager = dataManager;
     }

     @Override
     public void getRankList(long courseId) {
          // The ranking comes back in a single request with no page number, and its Disposable is
          // tied to the presenter through addSubscribe.
          Disposable disposable = mDataManager.getRankList(mDataManager.getUserId(), courseId)
               .compose(RxUtil.rxSchedulerHelper())
               .compose(RxUtil.handleResult())
               .subscribeWith(new CommonSubscriber<RankListBean>(mView) {
                    @Override
                    public void onNext(RankListBean bean) {
                         mView.showContent(bean);
                    }
               });
          addSubscribe(disposable);
     }

}
