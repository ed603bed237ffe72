package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

/**
 * Follow result of the member card. The follow button's text is its state, so it now reads
 * "已关注" and the next tap unfollows.
 */
class AppHelper extends ResponseObserver {
    final UserCardDialog dialog;

    AppHelper(UserCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(Object data) {
        dialog.followButton.setText("已关注");
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
