/*
 * Loads the report for one answer record of the current user in two separate requests. One fetches
 * a PaperRecordBean for showContent, and the other fetches a list of PaperPointBean for
 * showPointList. The two run independently, so the view may get either result first.
 */
package com.talrivel.kaibiedu.presenter.paper;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.PaperPointBean;
import com.talrivel.kaibiedu.model.bean.PaperRecordBean;
import com.talrivel.kaibiedu.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class PaperReportPresenter extends RxPresenter<PaperReportContract.View>
        implements PaperReportContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PaperReportPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getPaperReport(long paperId, long recordId) {
        // The user id is read from DataManager when the method is called. handleResult unwraps a
        // single PaperRecordBean here.
        addSubscribe(mDataManager.getPaperReport(mDataManager.getUserId(), paperId, recordId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PaperRecordBean>(mView) {
                    @Override
                    public void onNext(PaperRecordBean bean) {
                        mView.showContent(bean);
                    }
                }));
    }

    @Override
    public void getPaperPoint(long paperId, long recordId) {
        // Same ids as getPaperReport, but handleListResult is used because the payload is a
        // List<PaperPointBean>, not a single bean.
        addSubscribe(mDataManager.getPaperPoint(mDataManager.getUserId(), paperId, recordId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleListResult())
                .subscribeWith(new CommonSubscriber<List<PaperPointBean>>(mView) {
                    @Override
                    public void onNext(List<PaperPointBean> list) {
                        // The point list is passed to the view as received; the presenter does no
                        // filtering or copying.
                        mView.showPointList(list);
                    }
                }));
    }

}
