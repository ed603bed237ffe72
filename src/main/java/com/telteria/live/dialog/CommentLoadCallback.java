/*
 * Receives each page of comments for the dialog. It creates and attaches the comment adapter on
 * the first success and feeds later pages to that same adapter.
 */
package com.telteria.live.dialog;

import android.support.v7.widget.LinearLayoutManager;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ListCommentBean;

class CommentLoadCallback extends ResponseObserver<ListCommentBean> {

    final CommentDialog dialog;
    /**
     * The anchorId from getListComment; rows read it for reply requests and the action dialog.
     */
    final String key;
    final String videoId;

    CommentLoadCallback(CommentDialog dialog, String key, String videoId) {
        this.dialog = dialog;
        this.key = key;
        this.videoId = videoId;
    }

    @Override
    public void onResult(ListCommentBean response) {
        // Later pages reuse this adapter, whose rows keep this first callback as their owner.
        if (dialog.commentAdapter == null) {
            dialog.commentAdapter = new CommentItemAdapter(this, dialog.context, R.layout.comment_recyclerview);
            dialog.recyclerView.setLayoutManager(new LinearLayoutManager(dialog.context));
            dialog.recyclerView.setAdapter(dialog.commentAdapter);
        }
        // An empty page leaves the adapter untouched.
        if (!response.getCommentList().isEmpty()) {
            dialog.commentAdapter.UpdataList(response.getCommentList());
        }
    }

    @Override
    public void handlerError(String errorCode, String message) {
        ToastUtils.showShortSafe(message);
    }
}
