package com.talrivel.kaibiedu.util;

import com.talrivel.kaibiedu.model.bean.BaseBean;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.reactivestreams.Publisher;

/**
 * Transformers shared by the presenters: threading, and unwrapping the server's BaseBean envelope.
 */
public class RxUtil {

    /**
     * The server answered success:false; the message is the server's text for the user.
     */
    public static class ApiException extends Exception {
        public ApiException(String message) {
            super(message);
        }
    }

    /**
     * 统一线程处理: the work runs on io, the results arrive on the main thread.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 统一返回结果处理: emits the entity, or fails with the server's message. RxJava 2 takes no
     * null, so a success without an entity emits the message ("" if none) to signal it.
     */
    @SuppressWarnings("unchecked")
    public static <T> FlowableTransformer<BaseBean<T>, T> handleResult() {
        return new FlowableTransformer<BaseBean<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<BaseBean<T>> upstream) {
                return upstream.flatMap(new Function<BaseBean<T>, Flowable<T>>() {
                    @Override
                    public Flowable<T> apply(BaseBean<T> bean) {
                        String message = bean.getMessage() == null ? "" : bean.getMessage();
                        return unwrap(bean, (T) message);
                    }
                });
            }
        };
    }

    /**
     * The same for list entities; a success without an entity emits an empty list.
     */
    public static <T> FlowableTransformer<BaseBean<ArrayList<T>>, ArrayList<T>> handleListResult() {
        return new FlowableTransformer<BaseBean<ArrayList<T>>, ArrayList<T>>() {
            @Override
            public Publisher<ArrayList<T>> apply(Flowable<BaseBean<ArrayList<T>>> upstream) {
                return upstream.flatMap(new Function<BaseBean<ArrayList<T>>, Flowable<ArrayList<T>>>() {
                    @Override
                    public Flowable<ArrayList<T>> apply(BaseBean<ArrayList<T>> bean) {
                        return unwrap(bean, new ArrayList<T>());
                    }
                });
            }
        };
    }

    private static <T> Flowable<T> unwrap(BaseBean<T> bean, T empty) {
        if (!bean.isSuccess()) {
            return Flowable.error(new ApiException(bean.getMessage()));
        }
        return createData(bean.getEntity() != null ? bean.getEntity() : empty);
    }

    public static <T> Flowable<T> createData(T t) {
        return Flowable.just(t);
    }
}
