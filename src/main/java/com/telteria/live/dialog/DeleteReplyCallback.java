/*
 * Confirms a reply deletion locally. The reply leaves the given adapter's list, the parent
 * comment's reply total falls by one, and the adapter redraws. The adapter and comment come from
 * the caller, so the update lands on whichever reply list the delete started from.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ListCommentBean;
import com.telteria.live.bean.entity.ListReplyBean;

import java.util.Iterator;

import unnamed.BaseListAdapter;

class DeleteReplyCallback extends ResponseObserver {
    final CommentDialog owner;
    final BaseListAdapter adapter;
    final String replyId;
    final ListCommentBean.CommentListBean comment;

    DeleteReplyCallback(CommentDialog owner, BaseListAdapter adapter, String replyId, ListCommentBean.CommentListBean comment) {
        super();
        this.owner = owner;
        this.adapter = adapter;
        this.replyId = replyId;
        this.comment = comment;
    }

    @Override
    public void onResult(Object result) {
        ToastUtils.showShort("删除成功！");
        // Entries of the raw list are read as ReplyListBean, and every one whose id equals replyId
        // is removed.
        Iterator<ListReplyBean.ReplyListBean> iterator = adapter.getList().iterator();
        while (iterator.hasNext()) {
            ListReplyBean.ReplyListBean replyListBean = iterator.next();
            if (replyListBean.getId().equals(replyId)) {
                iterator.remove();
            }
        }
        // The total drops by exactly one however many rows matched; ReplyListAdapter computes its
        // "more replies" footer from this number on the next bind.
        comment.setReplyNumber(comment.getReplyNumber() - 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
