package com.telteria.live.dialog;

import android.widget.CheckBox;
import android.widget.TextView;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ListCommentBean;
import com.telteria.live.utils.AppUtils;

/**
 * Applied only after the like request succeeds. The checkbox state at that moment decides the
 * direction.
 */
class LikeCommentCallback extends ResponseObserver {
    final CommentDialog owner;
    final ListCommentBean.CommentListBean comment;
    final CheckBox likeBox;
    final TextView likeCountView;

    LikeCommentCallback(CommentDialog owner, ListCommentBean.CommentListBean comment, CheckBox likeBox, TextView likeCountView) {
        super();
        this.owner = owner;
        this.comment = comment;
        this.likeBox = likeBox;
        this.likeCountView = likeCountView;
    }

    @Override
    public void onResult(Object result) {
        // The row is drawn again from the bean (a scroll, a deleted row): it keeps the like too.
        comment.setIsLike(likeBox.isChecked() ? "1" : "0");
        long likes = comment.getLikeCount();
        // Checked means just liked, so 10 becomes 11; unchecked means unliked, so 10 becomes 9.
        // The count is adjusted locally, not read back from the server.
        if (likeBox.isChecked()) {
            comment.setLikeCount(++likes);
        } else {
            comment.setLikeCount(--likes);
        }
        likeCountView.setText(AppUtils.star2W(comment.getLikeCount()));
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
