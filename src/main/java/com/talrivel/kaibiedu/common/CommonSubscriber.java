/*
 * The base for request subscribers. Subclasses implement onNext, and completion is ignored.
 * onError turns the failure into a user message, choosing it by exception type: an ApiException
 * carries the server's own message, HTTP and I/O failures share one network message, and anything
 * else is logged with a generic message.
 */
package com.talrivel.kaibiedu.common;

import com.orhanobut.logger.Logger;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.util.RxUtil;

import io.reactivex.subscribers.ResourceSubscriber;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Subscriber for the presenters' requests: an error reaches the view as a message, and also as its
 * error state when isShowErrorState is set.
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

    private BaseView mView;

    private boolean isShowErrorState = false;

    protected CommonSubscriber(BaseView view) {
        this.mView = view;
    }

    protected CommonSubscriber(BaseView view, boolean isShowErrorState) {
        this.mView = view;
        this.isShowErrorState = isShowErrorState;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // A subscriber with no view has nowhere to report, so the error is dropped.
        if (mView == null) {
            return;
        }
        String msg;
        // ApiException is checked first so that the server's own text reaches the user.
        if (e instanceof RxUtil.ApiException) {
            msg = e.getMessage();
        } else if (e instanceof HttpException || e instanceof IOException) {
            msg = "网络连接失败，请稍后重试";
        } else {
            // Only unexpected errors are logged with their stack trace; network and API errors are
            // expected.
            msg = "数据加载失败";
            Logger.e(e, msg);
        }
        mView.showErrorMsg(msg);
        if (isShowErrorState) {
            // The error state is shown only on request, since many requests should not replace the
            // whole screen on failure.
            mView.stateError(msg);
        }
    }
}
