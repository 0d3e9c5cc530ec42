package com.zaltavia.frame.api.http;

import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

public class RxAdapter {
    /** Calls on the io thread, answers on the main thread. */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** A failed call becomes an error whose message the user can read. */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext((Throwable e) -> Observable.error(new Exception(message(e))));
    }

    private static String message(Throwable e) {
        if (e instanceof HttpException) {
            try {
                return new JSONObject(((HttpException) e).response().errorBody().string()).getString("msg");
            } catch (Exception unreadable) {
                return "服务器错误 " + ((HttpException) e).code();
            }
        }
        return "网络连接失败，请稍后重试";
    }
}
