/*
 * Receives a comment newly posted from the input dialog and puts it at the top of the comment
 * list, then notifies the parent's callback, hides the empty message and updates the title count.
 */
package com.telteria.live.dialog;

import android.view.View;

import com.telteria.live.bean.entity.ListCommentBean;

class CommentAddListener implements CommentInputDialog.ResultListener<ListCommentBean.CommentListBean> {

    final CommentDialog dialog;
    final CommentDialog.CommentChangeCallback callback;

    CommentAddListener(CommentDialog dialog, CommentDialog.CommentChangeCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void changeData(ListCommentBean.CommentListBean bean) {
        dialog.commentAdapter.getList().add(0, bean);
        dialog.commentAdapter.notifyItemInserted(0);
        callback.changeData();
        dialog.emptyMessage.setVisibility(View.GONE);
        // The count is raised before the title is rebuilt, so 4 comments become "5条评论".
        dialog.commentCount++;
        dialog.titleView.setText(dialog.commentCount + "条评论");
    }
}
