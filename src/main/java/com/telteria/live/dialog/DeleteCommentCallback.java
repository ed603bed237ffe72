/*
 * After the server confirms a comment deletion, removes that comment from CommentDialog's list,
 * redraws the list, and updates the empty message and the count in the title. Errors only toast
 * the server's message and leave the list unchanged.
 */
package com.telteria.live.dialog;

import android.view.View;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ListCommentBean;

import java.util.Iterator;

class DeleteCommentCallback extends ResponseObserver {
    final CommentDialog owner;
    final String commentId;

    DeleteCommentCallback(CommentDialog owner, String commentId) {
        super();
        this.owner = owner;
        this.commentId = commentId;
    }

    @Override
    public void onResult(Object result) {
        ToastUtils.showShort("删除成功！");
        // Removes every row whose id equals commentId, so any duplicates all go; each row's
        // getId() must be non-null for the comparison.
        Iterator<ListCommentBean.CommentListBean> it = owner.commentAdapter.getList().iterator();
        while (it.hasNext()) {
            ListCommentBean.CommentListBean teacherBean = it.next();
            if (teacherBean.getId().equals(commentId)) {
                it.remove();
            }
        }
        // The redraw runs first, and the count update below then reads the list the iterator has
        // just trimmed.
        owner.commentAdapter.notifyDataSetChanged();
        // An empty list forces the count and title to 0. Otherwise the count drops by one, e.g. 5
        // becomes "4条评论".
        if (owner.commentAdapter.getList().isEmpty()) {
            owner.emptyMessage.setVisibility(View.VISIBLE);
            owner.commentCount = 0;
            owner.titleView.setText("0条评论");
        } else {
            owner.commentCount--;
            owner.titleView.setText(owner.commentCount + "条评论");
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
