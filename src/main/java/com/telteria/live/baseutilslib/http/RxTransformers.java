package com.telteria.live.baseutilslib.http;

import android.content.Context;
import android.net.ParseException;
import android.support.annotation.NonNull;

import com.google.gson.JsonParseException;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * The transformers every request is composed with: lifecycle binding, threads, and error mapping.
 * The scheduler and exception transformers are raw, so any observer may subscribe after them.
 */
public class RxTransformers {

    /** Error codes for failures that carry no HTTP status. */
    public static final int ERROR_UNKNOWN = 1000;
    public static final int ERROR_PARSE = 1001;
    public static final int ERROR_NETWORK = 1002;
    public static final int ERROR_SSL = 1005;
    public static final int ERROR_TIMEOUT = 1006;

    /**
     * Ends the stream with the lifecycle of context, which must be a LifecycleProvider (an Rx
     * activity or fragment).
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull Context context) {
        if (context instanceof LifecycleProvider) {
            return ((LifecycleProvider) context).bindToLifecycle();
        } else {
            throw new IllegalArgumentException("context not the LifecycleProvider type");
        }
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull LifecycleProvider lifecycle) {
        return lifecycle.bindToLifecycle();
    }

    /**
     * Subscribes on the io threads and delivers on the main thread.
     */
    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Turns every error into a ResponseThrowable with a code and a message for the user.
     */
    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(Throwable throwable) {
                        return Observable.error(handleException(throwable));
                    }
                });
            }
        };
    }

    static ResponseThrowable handleException(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException) {
            if (((HttpException) e).code() == 401) {
                // A refused login: the answer's own code tells 401 (no login) from 402 (ended).
                try {
                    JSONObject answer = new JSONObject(((HttpException) e).response().errorBody().string());
                    return new ResponseThrowable(e, answer.optInt("code", 401), answer.optString("msg", "网络错误"));
                } catch (Exception unreadable) {
                    return new ResponseThrowable(e, 401, "网络错误");
                }
            }
            return new ResponseThrowable(e, ((HttpException) e).code(), "网络错误");
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            return new ResponseThrowable(e, ERROR_PARSE, "解析错误");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponseThrowable(e, ERROR_NETWORK, "连接失败");
        } else if (e instanceof SSLException) {
            return new ResponseThrowable(e, ERROR_SSL, "证书验证失败");
        } else if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, ERROR_TIMEOUT, "连接超时");
        }
        return new ResponseThrowable(e, ERROR_UNKNOWN, "未知错误");
    }

    /**
     * A failed request: code is the HTTP status or one of the ERROR_ codes.
     */
    public static class ResponseThrowable extends Exception {
        public final int code;
        public final String message;

        public ResponseThrowable(Throwable cause, int code, String message) {
            super(message, cause);
            this.code = code;
            this.message = message;
        }
    }
}
