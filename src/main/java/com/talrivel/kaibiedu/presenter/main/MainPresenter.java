/*
 * Backs the main screen. While a view is attached it listens on RxBus for login-state and
 * download-progress events, and it requests the unread-message count, the latest app version and a
 * usage record. Both bus listeners live in one CompositeDisposable that registerEvent clears and
 * refills on attach and whenever a listener fails, so the two are always replaced together. The
 * version check narrows the server's list to one android entry and prompts the view only when that
 * entry is newer than the running version.
 */
package com.talrivel.kaibiedu.presenter.main;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.common.RxBus;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.BaseBean;
import com.talrivel.kaibiedu.model.bean.UserBean;
import com.talrivel.kaibiedu.model.bean.VersionBean;
import com.talrivel.kaibiedu.model.event.LoginStateEvent;
import com.talrivel.kaibiedu.model.event.UpdateProgressEvent;
import com.talrivel.kaibiedu.util.RxUtil;
import com.talrivel.kaibiedu.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter {

    private DataManager mDataManager;

    /** The bus subscriptions, dropped before registerEvent subscribes them anew. */
    private final CompositeDisposable mEventDisposable = new CompositeDisposable();

    @Inject
    public MainPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Every attach calls registerEvent, which subscribes to the two RxBus streams anew.
     */
    @Override
    public void attachView(MainContract.View view) {
        // Runs before registerEvent because the subscribers built there read mView.
        super.attachView(view);

        // Passing the composite to addSubscribe lets the base's subscription handling reach the
        // bus listeners too; clear, unlike dispose, keeps the composite usable for later refills.
        addSubscribe(mEventDisposable);
        registerEvent();
    }

    /**
     * Called from attachView and from either listener's onError. Because it starts with clear,
     * each call leaves exactly two listeners registered.
     */
    private void registerEvent() {
        // an errored stream subscribes all streams again, so the ones still live go first
        mEventDisposable.clear();
        // Each event is reduced to its user id before it reaches the view's changeLoginState.
        mEventDisposable.add(RxBus.getDefault().toFlowable(LoginStateEvent.class)
                .compose(RxUtil.<LoginStateEvent>rxSchedulerHelper())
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
                    public void onError(Throwable t) {
                        super.onError(t);
                        // An error ends a Flowable, so without this call login-state events would
                        // go unheard until the next attach.
                        registerEvent();
                    }
                }));

        mEventDisposable.add(RxBus.getDefault().toFlowable(UpdateProgressEvent.class)
                .compose(RxUtil.<UpdateProgressEvent>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<UpdateProgressEvent>(mView) {
                    @Override
                    public void onNext(UpdateProgressEvent event) {
                        mView.showUpdateProgress(event);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Same recovery as above; without it, progress events would stop after one
                        // failure.
                        registerEvent();
                    }
                }));
    }

    @Override
    public void getUnreadMsg() {
        // The user id is read from DataManager when the request is made, not when the reply
        // arrives.
        addSubscribe(mDataManager.getUnreadMsg(mDataManager.getUserId())
                .compose(RxUtil.<BaseBean<UserBean>>rxSchedulerHelper())
                .compose(RxUtil.<UserBean>handleResult())
                .subscribeWith(new CommonSubscriber<UserBean>(mView, true) {
                    @Override
                    public void onNext(UserBean userBean) {
                        mView.showUnreadMsg(userBean.getUnreadSysMsgNumber());
                    }
                }));
    }

    /**
     * currentVersion is final because the anonymous Predicate below reads it.
     */
    @Override
    public void checkVersion(final String currentVersion) {
        // The steps are: fetch the version list, unwrap it with handleListResult, pick one
        // VersionBean, drop it unless it is newer, then prompt the view.
        addSubscribe(mDataManager.getVersionInfo()
                .compose(RxUtil.<BaseBean<ArrayList<VersionBean>>>rxSchedulerHelper())
                .compose(RxUtil.<VersionBean>handleListResult())
                .compose(new FlowableTransformer<ArrayList<VersionBean>, VersionBean>() {
                    @Override
                    public Publisher<VersionBean> apply(Flowable<ArrayList<VersionBean>> upstream) {
                        // For each list the first android match wins: with [ios 2.0, android 1.5,
                        // android 1.6], the 1.5 entry is taken even though a later one is newer.
                        return upstream.flatMap(new Function<ArrayList<VersionBean>, Flowable<VersionBean>>() {
                            @Override
                            public Flowable<VersionBean> apply(ArrayList<VersionBean> versionBeans) throws Exception {
                                // 取kType为android的版本信息；没有时返回空的VersionBean，由下面的filter过滤掉
                                if (!versionBeans.isEmpty()) {
                                    for (VersionBean bean : versionBeans) {
                                        // The match is exact and case-sensitive, so a kType of
                                        // "Android" is not taken.
                                        if (bean.getKType().equals("android")) {
                                            return RxUtil.createData(bean);
                                        }
                                    }
                                }
                                return RxUtil.createData(new VersionBean());
                            }
                        });
                    }
                })
                .filter(new Predicate<VersionBean>() {
                    @Override
                    public boolean test(VersionBean versionBean) throws Exception {
                        if (versionBean.getVersionNo() == null) {
                            return false;
                        }
                        // Versions compare number by number, so "1.3.0" is newer than "1.2.10".
                        // Any part that is no number throws.
                        return StringUtil.isNewerVersion(currentVersion, versionBean.getVersionNo());
                    }
                })
                .subscribeWith(new CommonSubscriber<VersionBean>(mView, true) {
                    @Override
                    public void onNext(VersionBean versionBean) {
                        String versionName = versionBean.getVersionNo();
                        // The description carries the two-character escapes backslash-r and
                        // backslash-n as text; a stored value a\r\nb with real backslashes becomes
                        // the two lines a and b.
                        String msg = versionBean.getDepict().replace("\\r\\n", "\r\n");
                        // With versionNo "2.1", the message starts with "版本号: v2.1", then "更新内容:"
                        // on its own line, then the converted description.
                        String versionMsg = "版本号: v" + versionName + "\r\n更新内容:\r\n" + msg;
                        String downloadUrl = versionBean.getDownloadUrl();

                        mView.showUpdateDialog(versionMsg, downloadUrl);
                    }
                }));
    }

    @Override
    public void addUseRecord(String ip, String brand, String modelNumber, String size, long userId, int state, String type) {
        // Values pass to DataManager.addUseRecord by position, so the order decides their meaning.
        addSubscribe(mDataManager.addUseRecord(ip, brand, modelNumber, size, userId, state, type)
                .compose(RxUtil.<BaseBean<Object>>rxSchedulerHelper())
                .compose(RxUtil.<Object>handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    // The record reply is ignored; nothing is shown on success.
                    @Override
                    public void onNext(Object o) {
                    }
                }));
    }
}
