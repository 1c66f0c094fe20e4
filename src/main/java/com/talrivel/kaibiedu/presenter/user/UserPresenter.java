/*
 * Drives the user profile screen and keeps it current through RxBus rather than through direct
 * callbacks. Attaching a view subscribes three bus streams: UserBean events go to showContent,
 * LoginStateEvent user ids go to changeLoginState, and Integer events go to showUnreadMsg.
 * getUserInfo fetches the profile and posts it to the bus. Every edit except completeUserInfo
 * calls getUserInfo on success, so a change reaches the screen through the UserBean stream.
 * Requests use the user id held by DataManager, and each request's Disposable goes through
 * addSubscribe.
 */
package com.talrivel.kaibiedu.presenter.user;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.common.RxBus;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.BaseBean;
import com.talrivel.kaibiedu.model.bean.UserBean;
import com.talrivel.kaibiedu.model.event.LoginStateEvent;
import com.talrivel.kaibiedu.util.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class UserPresenter extends RxPresenter<UserContract.View> implements UserContract.Presenter {

    private DataManager mDataManager;

    /** The bus subscriptions, dropped before registerEvent subscribes them anew. */
    private final CompositeDisposable mEventDisposable = new CompositeDisposable();

    @Inject
    public UserPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Bus streams are subscribed only after super.attachView, because their subscribers are built
     * on mView and call it.
     */
    @Override
    public void attachView(UserContract.View view) {
        super.attachView(view);
        // Passing the composite to addSubscribe files the bus subscriptions together with the
        // request subscriptions in RxPresenter.
        addSubscribe(mEventDisposable);
        registerEvent();
    }

    /**
     * Called from attachView and from each onError below. super.onError runs CommonSubscriber's
     * own error handling before this method resubscribes.
     */
    private void registerEvent() {
        // an errored stream subscribes all streams again, so the ones still live go first
        mEventDisposable.clear();

        // UserBean posts, such as the one getUserInfo makes after each successful edit, refresh
        // the shown profile.
        mEventDisposable.add(RxBus.getDefault().toFlowable(UserBean.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<UserBean>(mView) {
                    @Override
                    public void onNext(UserBean data) {
                        mView.showContent(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        registerEvent();
                    }
                }));

        mEventDisposable.add(RxBus.getDefault().toFlowable(LoginStateEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .map(new Function<LoginStateEvent, Long>() {
                    @Override
                    public Long apply(LoginStateEvent loginStateEvent) throws Exception {
                        return loginStateEvent.getUserId();
                    }
                })
                .subscribeWith(new CommonSubscriber<Long>(mView) {
                    @Override
                    public void onNext(Long data) {
                        mView.changeLoginState(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        registerEvent();
                    }
                }));

        // Every Integer posted on the bus is treated as an unread message count and handed to
        // showUnreadMsg.
        mEventDisposable.add(RxBus.getDefault().toFlowable(Integer.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Integer>(mView) {
                    @Override
                    public void onNext(Integer data) {
                        mView.showUnreadMsg(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        registerEvent();
                    }
                }));

    }


    @Override
    public void completeUserInfo(final long userId, String realName, String schoolName, String className) {
        // The caller's userId is used here, not the stored one, and success reports through
        // showResult without reloading the profile.
        addSubscribe(mDataManager.completeUserInfo(userId, realName, schoolName, className)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String data) {
                        mView.showResult();
                    }
                }));
    }

    @Override
    public void getUserInfo() {
        // The result is not shown directly. Posting it to RxBus sends it through the UserBean
        // stream registered in registerEvent, and any other UserBean subscriber receives it too.
        addSubscribe(mDataManager.getUserInfo(mDataManager.getUserId())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserBean>(mView) {
                    @Override
                    public void onNext(UserBean data) {
                        RxBus.getDefault().post(data);
                    }
                }));

    }

    @Override
    public void updateUserInfo(Map<String, String> param) {
        addSubscribe(mDataManager.updateUserInfo(param)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String data) {
                        // Reloading after the write makes the screen show what the server now
                        // holds rather than the map that was sent.
                        getUserInfo();
                    }
                }));
    }

    @Override
    public void updateGradeInfo(String className) {
        addSubscribe(mDataManager.updateGradeInfo(mDataManager.getUserId(), className)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String data) {
                        // The class change is shown only after a reload; the string returned by
                        // the update is ignored.
                        getUserInfo();
                    }
                }));
    }

    @Override
    public void updateSchoolInfo(String school) {
        addSubscribe(mDataManager.updateSchoolInfo(mDataManager.getUserId(), school)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String data) {
                        // The same reload path as the other edits, so the new school appears via
                        // the bus.
                        getUserInfo();
                    }
                }));
    }


    @Override
    public void updateUserHead(File file) {
        // Builds a form with two fixed text fields plus the file; only its parts list is passed on
        // to updateImg.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);//表单类型
        builder.addFormDataPart("param", "appavatar")
                .addFormDataPart("base", "mavendemo");
        // The file part is named fileupload and keeps the file's own name, with its body typed as
        // multipart/form-data.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("fileupload", file.getName(), requestBody);//添加图片数据，body创建的请求体
        List<MultipartBody.Part> parts = builder.build().parts();
        // Two requests run in sequence: the upload response's text becomes the avatar value sent
        // to updateUserHead with the current user id. string() reads the whole body, which OkHttp
        // allows only once.
        addSubscribe(
                mDataManager.updateImg(parts)
                        .flatMap(new Function<ResponseBody, Flowable<BaseBean<String>>>() {
                            @Override
                            public Flowable<BaseBean<String>> apply(ResponseBody responseBody) throws Exception {
                                return mDataManager.updateUserHead(mDataManager.getUserId(), responseBody.string());
                            }
                        })
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<String>(mView) {
                            @Override
                            public void onNext(String data) {
                                // Refreshing through getUserInfo delivers the new avatar to the
                                // screen over the bus.
                                getUserInfo();
                            }
                        }));
    }


}
