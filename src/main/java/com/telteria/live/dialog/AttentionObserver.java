package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

/**
 * Unfollow result of the member card: the follow button reads "关注" again, so the next tap
 * follows.
 */
class AttentionObserver extends ResponseObserver {
    final UserCardDialog dialog;

    AttentionObserver(UserCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(Object data) {
        dialog.followButton.setText("关注");
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
