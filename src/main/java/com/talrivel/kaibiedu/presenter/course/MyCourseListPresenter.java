/*
 * Loads a paged list of the user's courses plus the subject and type filter lists, and reacts to
 * login changes sent over RxBus. Each request reads the user and grade ids from DataManager,
 * switches threads through RxUtil, unwraps the response and hands the result to the attached view,
 * and every Disposable goes to addSubscribe. The currentPage counter is shared by the first-page
 * and load-more calls, so getMyCourseList must run before getMoreMyCourseList for paging to start
 * from page 1.
 */
package com.talrivel.kaibiedu.presenter.course;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.common.RxBus;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.ListBean;
import com.talrivel.kaibiedu.model.bean.SubjectBean;
import com.talrivel.kaibiedu.model.bean.TypeBean;
import com.talrivel.kaibiedu.model.event.LoginStateEvent;
import com.talrivel.kaibiedu.util.RxUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

public class MyCourseListPresenter extends RxPresenter<MyCourseListContract.View> implements MyCourseListContract.Presenter {

     private DataManager mDataManager;
     /**
      * Page number of the last page requested; a fresh load sets it to 1 and load-more moves it
      * on.
      */
     private int currentPage;

     @Inject
     public MyCourseListPresenter(DataManager dataManager) {
          this.mDataManager = dataManager;
     }

     @Override
     public void attachView(MyCourseListContract.View view) {
          super.attachView(view);
          // The login listener is set up on each attach, after the superclass stores the view,
          // because its subscriber is built with mView.
          registerEvent();
     }

     private void registerEvent() {
          // Maps each LoginStateEvent to its user id and passes that id to the view's
          // changeLoginState.
          Disposable disposable = RxBus.getDefault().toFlowable(LoginStateEvent.class)
               .compose(RxUtil.rxSchedulerHelper())
               .map(new Function<LoginStateEvent, Long>() {
                    @Override
                    public Long apply(LoginStateEvent event) {
                         return event.getUserId();
                    }
               })
               .subscribeWith(new CommonSubscriber<Long>(mView) {
                    @Override
                    public void onNext(Long userId) {
                         mView.changeLoginState(userId);
                    }

                    @Override
                    public void onError(Throwable e) {
                         super.onError(e);
                         //Rxbus在出现异常时会主动取消监听，所以我们加个重新监听
                         registerEvent();
                    }
               });
          addSubscribe(disposable);
     }

     @Override
     public void getMyCourseList(long subjectId, int status, int labelId) {
          // Resets paging so a new filter or refresh always starts at page 1.
          currentPage = 1;
          Disposable disposable = mDataManager.getMyCourseList(currentPage, mDataManager.getUserId(), mDataManager.getGradeId(), subjectId, status, labelId)
               .compose(RxUtil.rxSchedulerHelper())
               .compose(RxUtil.handleResult())
               .subscribeWith(new CommonSubscriber<ListBean<CourseBean>>(mView, true) {
                    @Override
                    public void onNext(ListBean<CourseBean> bean) {
                         // Last-page check: with 3 pages in total, page 1 gives false and page 3
                         // gives true; a total of 0 also gives true, since 1 >= 0.
                         if (currentPage >= bean.getPage().getTotalPageSize()) {
                              mView.showContent(bean.getCourseList(), true);
                         } else {
                              mView.showContent(bean.getCourseList(), false);
                         }
                    }
               });
          addSubscribe(disposable);
     }

     /**
      * If this runs before getMyCourseList, currentPage is still 0, so the first load-more asks
      * for page 1.
      */
     @Override
     public void getMoreMyCourseList(long subjectId, int status, int labelId) {
          // Pre-increment: the counter moves on before the request, e.g. 1 becomes 2, and moves
          // back if the request fails.
          Disposable disposable = mDataManager.getMyCourseList(++currentPage, mDataManager.getUserId(), mDataManager.getGradeId(), subjectId, status, labelId)
               .compose(RxUtil.rxSchedulerHelper())
               .compose(RxUtil.handleResult())
               .subscribeWith(new CommonSubscriber<ListBean<CourseBean>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                         // the page was not loaded, so the next load-more asks for it again
                         currentPage--;
                         super.onError(t);
                    }

                    @Override
                    public void onNext(ListBean<CourseBean> bean) {
                         // Same last-page rule as the first load, checked against the page just
                         // incremented; for example, page 2 of 2 tells the view to stop.
                         if (currentPage >= bean.getPage().getTotalPageSize()) {
                              mView.showContent(bean.getCourseList(), true);
                         } else {
                              mView.showContent(bean.getCourseList(), false);
                         }
                    }
               });
          addSubscribe(disposable);
     }

     @Override
     public void getSubjectList() {
          // Subjects are filtered by the stored grade id, and handleListResult unwraps the
          // response into a List<SubjectBean> for the view.
          Disposable disposable = mDataManager.getSubjectList(mDataManager.getGradeId())
               .compose(RxUtil.rxSchedulerHelper())
               .compose(RxUtil.handleListResult())
               .subscribeWith(new CommonSubscriber<List<SubjectBean>>(mView) {
                    @Override
                    public void onNext(List<SubjectBean> list) {
                         mView.showSubjectList(list);
                    }
               });
          addSubscribe(disposable);
     }

     @Override
     public void getTypeList() {
          // Takes no filter and passes the unwrapped list straight to the view.
          Disposable disposable = mDataManager.getTypeList()
               .compose(RxUtil.rxSchedulerHelper())
               .compose(RxUtil.handleListResult())
               .subscribeWith(new CommonSubscriber<List<TypeBean>>(mView) {
                    @Override
                    public void onNext(List<TypeBean> list) {
                         mView.showTypeList(list);
                    }
               });
          addSubscribe(disposable);
     }

}
