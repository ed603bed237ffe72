package com.telteria.live.baseutilslib.http;

/**
 * Envelope of every API reply: code (200 means success), msg and the payload in data.
 */
public class BaseResponse<T> implements NetResponse<T> {
    private int code;
    private String msg;
    private T data;

    @Override
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public T getData() {
        return data;
    }

    public boolean isOk() {
        return code == 200;
    }
}
