package com.telteria.live.dialog;

import android.widget.CheckBox;
import android.widget.TextView;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ListCommentBean;
import com.telteria.live.utils.AppUtils;

/**
 * Applied only after the like request succeeds. The comment's own like state decides the
 * direction; the row's views follow only while the row still shows this comment.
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
        boolean liked = "0".equals(comment.getIsLike());
        comment.setIsLike(liked ? "1" : "0");
        long likes = comment.getLikeCount();
        // Just liked means 10 becomes 11; just unliked means 10 becomes 9. The count is adjusted
        // locally, not read back from the server.
        if (liked) {
            comment.setLikeCount(++likes);
        } else {
            comment.setLikeCount(--likes);
        }
        if (likeBox.getTag() == comment) {
            likeBox.setChecked(liked);
            likeCountView.setText(AppUtils.star2W(comment.getLikeCount()));
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
