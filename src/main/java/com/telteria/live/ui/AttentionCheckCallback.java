/*
 * Reads whether the current user already follows the video's author and sets the player screen's
 * follow button to match; errors only show the server message.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CheckmeAttentionBean;

class AttentionCheckCallback extends ResponseObserver<CheckmeAttentionBean> {
    final PlayVideoAct activity;

    AttentionCheckCallback(PlayVideoAct act) {
        this.activity = act;
    }

    @Override
    public void onResult(CheckmeAttentionBean checkmeAttention) {
        // Attention 0 means not following, so the button is shown; any other value hides it.
        if (checkmeAttention.getAttention() == 0) {
            activity.binding.videoAttention.setVisibility(View.VISIBLE);
        } else {
            activity.binding.videoAttention.setVisibility(View.GONE);
        }
    }

    @Override
    public void handlerError(String errorCode, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
