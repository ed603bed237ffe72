package com.telteria.live.baseutilslib.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of an API reply. A reply with code 200 hands its data to onResult; any other reply, and
 * any failure, goes to handlerError with the code as text and the message to show. A failure with
 * 401 or 402 (the login ended) goes through NetSubscribe's handling of it first.
 */
public abstract class ResponseObserver<T> implements Observer<BaseResponse<T>> {

    public abstract void onResult(T result);

    public abstract void handlerError(String code, String msg);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.isOk()) {
            onResult(response.getData());
        } else {
            handlerError(String.valueOf(response.getCode()), response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        RxTransformers.ResponseThrowable error = RxTransformers.handleException(e);
        NetSubscribe.loginEnded(error.code);
        handlerError(String.valueOf(error.code), error.message);
    }

    @Override
    public void onComplete() {
    }
}
