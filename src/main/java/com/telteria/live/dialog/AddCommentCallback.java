/*
 * Handles the server's answer to a new top-level comment. On success the created comment goes to
 * the input dialog's listener and the dialog closes.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ListCommentBean;

class AddCommentCallback extends ResponseObserver<ListCommentBean.CommentListBean> {
    final CommentInputDialog dialog;

    AddCommentCallback(CommentInputDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onResult(ListCommentBean.CommentListBean result) {
        dialog.listener.changeData(result);
        dialog.dismiss();
    }

    @Override
    public void handlerError(String code, String msg) {
        // No dismiss here, so the dialog stays open with the typed text after a failed post and
        // only the server's message is toasted.
        ToastUtils.showShortSafe(msg);
    }
}
