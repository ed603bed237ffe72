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
        // Goes into whichever adapter dialog.replyAdapter holds now, at the top. The list is shown
        // because it may have been hidden while it had no replies.
        adapter.owner.dialog.replyAdapter.getList().add(0, bean);
        adapter.owner.dialog.replyAdapter.notifyItemInserted(0);
        recyclerView.setVisibility(View.VISIBLE);
    }
}
