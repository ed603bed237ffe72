/*
 * Receives the outcome of connecting the Rong IM client and only logs it: a bad token, success
 * with the user id, or failure with its error code; none of the three changes any state.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.utils.LogUtils;

import io.rong.imlib.RongIMClient;

class RongConnectCallback extends RongIMClient.ConnectCallback {
    final RongTokenCallback parentCallback;

    RongConnectCallback(RongTokenCallback callback) {
        this.parentCallback = callback;
    }

    @Override
    public void onTokenIncorrect() {
        LogUtils.i("Token 错误");
    }

    @Override
    public void onSuccess(String s) {
        LogUtils.i("连接融云成功 userId：" + s);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        LogUtils.i("连接融云失败 code = " + errorCode);
    }
}
