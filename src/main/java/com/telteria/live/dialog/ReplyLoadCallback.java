/*
 * Receives one comment's replies and shows them in that comment's own reply list, hiding the list
 * when none come back. Each response builds a new reply adapter and gives it this callback, which
 * holds the comment, the "more" views, the key and the video id.
 */
package com.telteria.live.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ListCommentBean;
import com.telteria.live.bean.entity.ListReplyBean;

class ReplyLoadCallback extends ResponseObserver<ListReplyBean> {

    final CommentDialog dialog;
    final ListCommentBean.CommentListBean comment;
    final TextView moreCountView;
    final LinearLayout moreLayout;
    final String sourceKey;
    final String videoId;
    final RecyclerView replyList;

    ReplyLoadCallback(CommentDialog dialog, ListCommentBean.CommentListBean commentBean, TextView moreNum, LinearLayout more, String sourceKey, String videoId, RecyclerView replyList) {
        this.dialog = dialog;
        this.comment = commentBean;
        this.moreCountView = moreNum;
        this.moreLayout = more;
        this.sourceKey = sourceKey;
        this.videoId = videoId;
        this.replyList = replyList;
    }

    @Override
    public void onResult(ListReplyBean response) {
        // Each response starts a fresh adapter and list for this row and also replaces
        // dialog.replyAdapter.
        dialog.replyAdapter = new ReplyListAdapter(this, dialog.context, R.layout.comment_item);
        replyList.setLayoutManager(new LinearLayoutManager(dialog.context));
        replyList.setAdapter(dialog.replyAdapter);
        dialog.replyAdapter.UpdataList(response.getReplyList());
        // Empty replies hide the list; ReplyAddListener shows it again after a post.
        if (dialog.replyAdapter.getList().isEmpty()) {
            replyList.setVisibility(View.GONE);
        } else {
            replyList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handlerError(String errorCode, String message) {
        // On failure there is only a toast; the row's list and "more" views keep their state.
        ToastUtils.showShortSafe(message);
    }
}
