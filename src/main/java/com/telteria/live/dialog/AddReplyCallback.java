/*
 * Finishes a reply request for the input dialog: a successful result goes to the dialog's listener
 * and the dialog is then dismissed, while an error only shows the server's message.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ListReplyBean;

class AddReplyCallback extends ResponseObserver<ListReplyBean.ReplyListBean> {
    final CommentInputDialog dialog;

    AddReplyCallback(CommentInputDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onResult(ListReplyBean.ReplyListBean result) {
        dialog.listener.changeData(result);
        dialog.dismiss();
    }

    @Override
    public void handlerError(String code, String msg) {
        // The dialog is left open on failure, so the typed reply is kept for another try.
        ToastUtils.showShortSafe(msg);
    }
}
