package com.telteria.live.dialog;

import android.widget.CheckBox;
import android.widget.TextView;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ListReplyBean;
import com.telteria.live.utils.AppUtils;

/**
 * Applied only after the reply-like request succeeds. The reply's own like state decides the
 * direction; the row's views follow only while the row still shows this reply.
 */
class LikeReplyCallback extends ResponseObserver {
    final CommentDialog owner;
    final ListReplyBean.ReplyListBean reply;
    final CheckBox likeBox;
    final TextView likeCountView;

    LikeReplyCallback(CommentDialog owner, ListReplyBean.ReplyListBean reply, CheckBox likeBox, TextView likeCountView) {
        super();
        this.owner = owner;
        this.reply = reply;
        this.likeBox = likeBox;
        this.likeCountView = likeCountView;
    }

    @Override
    public void onResult(Object result) {
        // The row is drawn again from the bean (a scroll, a deleted row): it keeps the like too.
        boolean liked = "0".equals(reply.getIsLike());
        reply.setIsLike(liked ? "1" : "0");
        long likes = reply.getLikeCount();
        // A like adds one, e.g. 7 becomes 8; an unlike takes one away, e.g. 7 becomes 6. The
        // count is changed locally, not read back.
        if (liked) {
            reply.setLikeCount(++likes);
        } else {
            reply.setLikeCount(--likes);
        }
        if (likeBox.getTag() == reply) {
            likeBox.setChecked(liked);
            likeCountView.setText(AppUtils.star2W(reply.getLikeCount()));
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
