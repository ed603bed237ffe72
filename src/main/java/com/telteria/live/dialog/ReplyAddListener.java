package com.telteria.live.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telteria.live.bean.entity.ListReplyBean;

class ReplyAddListener implements CommentInputDialog.ResultListener<ListReplyBean.ReplyListBean> {

    final CommentItemAdapter adapter;
    final RecyclerView recyclerView;

    ReplyAddListener(CommentItemAdapter adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public void changeData(ListReplyBean.ReplyListBean bean) {
        // Goes at the top of the replies of the comment's own row, and into the comment's total,
        // from which the row works out the replies still to expand. The list is shown because it
        // may have been hidden while it had no replies.
        ReplyListAdapter replies = (ReplyListAdapter) recyclerView.getAdapter();
        replies.host.comment.setReplyNumber(replies.host.comment.getReplyNumber() + 1);
        replies.getList().add(0, bean);
        replies.notifyItemInserted(0);
        recyclerView.setVisibility(View.VISIBLE);
    }
}
