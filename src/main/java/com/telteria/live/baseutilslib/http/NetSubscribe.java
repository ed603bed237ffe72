package com.telteria.live.baseutilslib.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import unnamed.RetrofitClient;

/**
 * Observer that hands the whole reply to onNext and failures to onFailure.
 */
public abstract class NetSubscribe<T> implements Observer<NetResponse<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        RxTransformers.ResponseThrowable error = RxTransformers.handleException(e);
        onFailure(error.code, error.message);
    }

    @Override
    public void onComplete() {
    }

    /**
     * Base handling of a failure: a 401 (login expired) asks for a new login. Returns whether the
     * failure was handled here.
     */
    protected boolean onFailure(int code, String message) {
        if (code == 401) {
            RetrofitClient.getInstance().startActivity(true);
            return true;
        }
        return false;
    }
}
