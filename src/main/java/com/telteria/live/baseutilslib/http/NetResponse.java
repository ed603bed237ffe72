package com.telteria.live.baseutilslib.http;

/**
 * The reply as NetSubscribe hands it on: BaseResponse is the implementation.
 */
public interface NetResponse<T> {
    int getCode();

    T getData();
}
