/*
 * Drives the settings screen by turning DataManager requests into view callbacks. Each action
 * passes its Flowable through RxUtil's scheduler helper and result unwrapping, then subscribes a
 * CommonSubscriber built on mView. The resulting Disposable goes to addSubscribe. The version
 * check also picks the android entry from the returned list and drops it unless it is newer than
 * the running version, so showUpdate is reached only for an actual update. Notice status reads and
 * writes use the user id held by DataManager at call time.
 */
package com.talrivel.kaibiedu.presenter.user;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.UserBean;
import com.talrivel.kaibiedu.model.bean.VersionBean;
import com.talrivel.kaibiedu.util.RxUtil;
import com.talrivel.kaibiedu.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class SettingPresenter extends RxPresenter<SettingContract.View> implements SettingContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SettingPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void checkVersion(final String currentVersionCode) {
        addSubscribe(mDataManager.getVersionInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleListResult())
                .compose(new FlowableTransformer<ArrayList<VersionBean>, VersionBean>() {
                    @Override
                    public Publisher<VersionBean> apply(Flowable<ArrayList<VersionBean>> upstream) {
                        // Emits exactly one VersionBean per list: the first entry whose KType
                        // equals "android", or an empty bean when the list is empty or holds no
                        // such entry, so the filter below always has one value to test.
                        return upstream.flatMap(new Function<ArrayList<VersionBean>, Flowable<VersionBean>>() {
                            @Override
                            public Flowable<VersionBean> apply(ArrayList<VersionBean> versionBeen) throws Exception {
                                if (!versionBeen.isEmpty()) {
                                    for (VersionBean versionBean : versionBeen) {
                                        if (versionBean.getKType().equals("android")) {
                                            return RxUtil.createData(versionBean);
                                        }
                                    }
                                }
                                // Fallback when no android entry matched; the filter drops it if
                                // its version number is null.
                                return RxUtil.createData(new VersionBean());
                            }
                        });
                    }
                })
                .filter(new Predicate<VersionBean>() {
                    @Override
                    public boolean test(VersionBean versionBean) throws Exception {
                        // Without a server version there is nothing to compare, so no update is
                        // offered and the null never reaches the comparison.
                        if (versionBean.getVersionNo() == null)
                            return false;
                        String versionCode = versionBean.getVersionNo();
                        // Compared number by number: "2.1.0" is newer than "2.0.10", so the
                        // update is offered.
                        return StringUtil.isNewerVersion(currentVersionCode, versionCode);
                    }
                })
                .subscribeWith(new CommonSubscriber<VersionBean>(mView) {
                    @Override
                    public void onNext(VersionBean data) {
                        String versionName = data.getVersionNo();
                        // The description carries the four-character text backslash, r, backslash,
                        // n in place of line breaks; each occurrence becomes a real CRLF, so the
                        // update notes display on separate lines.
                        String target = data.getDepict().replace("\\r\\n", "\r\n");
                        // The title puts a leading v before the version, e.g. "2.1.0" shows as
                        // v2.1.0, followed by the cleaned notes; the download URL is passed
                        // separately.
                        mView.showUpdate("版本号: v" + versionName + "\r\n更新内容:\r\n" + target, data.getDownloadUrl());
                    }

                }));

    }

    @Override
    public void getNoticeStatus() {
        // The user id is read from DataManager on each call, so the request is made for whoever is
        // logged in at that moment.
        addSubscribe(mDataManager.getNoticeStatus(mDataManager.getUserId())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserBean>(mView) {
                    @Override
                    public void onNext(UserBean data) {
                        mView.showContent(data);
                    }
                }));
    }

    @Override
    public void updateNoticeStatus(int status) {
        // The status is sent unchanged with the current user id; on success the returned string is
        // ignored and only showResult is called.
        addSubscribe(mDataManager.updateNoticeStatus(mDataManager.getUserId(), status)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String data) {
                        mView.showResult();
                    }
                }));
    }
}
