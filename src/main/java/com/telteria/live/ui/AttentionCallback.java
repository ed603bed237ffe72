/*
 * Handles the reply to a follow request from the player screen: on success it hides the follow
 * button and shows a toast, and on failure it shows the server message.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class AttentionCallback extends ResponseObserver<Object> {
    final PlayVideoAct activity;

    AttentionCallback(PlayVideoAct act) {
        this.activity = act;
    }

    @Override
    public void onResult(Object s) {
        activity.binding.videoAttention.setVisibility(View.GONE);
        ToastUtils.showShort("关注成功！");
    }

    @Override
    public void handlerError(String errorCode, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
