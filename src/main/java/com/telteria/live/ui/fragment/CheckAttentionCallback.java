/*
 * Shows or hides the follow button of the video in view, based on the server's follow check. The
 * button is hidden on the signed-in user's own videos and when the author is already followed. It
 * is shown only when the reply reports 0.
 */
package com.telteria.live.ui.fragment;

import android.view.View;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CheckmeAttentionBean;

class CheckAttentionCallback extends ResponseObserver<CheckmeAttentionBean> {
   final HomeVideoFrag frag;

    CheckAttentionCallback(HomeVideoFrag homeVideoFrag) {
        frag = homeVideoFrag;
    }

    @Override
    public void onResult(CheckmeAttentionBean entity) {
        // The scroll listener sets this button when a video settles, so a reply that arrives
        // before that is dropped.
        if (frag.videoAdapter.attentionButton == null) {
            return;
        }
        // The author id is compared with the stored "userId"; a null author falls through to the
        // follow check.
        if (frag.userId != null && frag.userId.equals(SpUtils.getInstance().getString("userId"))) {
            frag.videoAdapter.attentionButton.setVisibility(View.GONE);
        } else {
            if (entity.getAttention() == 0) {
                frag.videoAdapter.attentionButton.setVisibility(View.VISIBLE);
            } else {
                frag.videoAdapter.attentionButton.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
