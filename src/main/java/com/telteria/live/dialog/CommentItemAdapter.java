/*
 * Binds one comment row (avatar, name, author label, text with time, like state and count) and
 * then sends a first reply request for that comment. Each bind creates its own page and size
 * arrays, so a rebound row starts again from one reply. Clicks lead back into the dialog held by
 * the owning load callback: likes, reply loads and deletes go through its request methods. Tapping
 * the row opens an action dialog whose chosen option picks reply, copy, chat, delete or profile.
 */
package com.telteria.live.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ListCommentBean;
import com.telteria.live.ui.UserInfromAct;
import com.telteria.live.ui.VideoAuthorAct;
import com.telteria.live.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class CommentItemAdapter extends BaseListAdapter<ListCommentBean.CommentListBean> {

    /**
     * Gives access to the dialog and to the key and videoId of the load that created this adapter.
     */
    final CommentLoadCallback owner;

    CommentItemAdapter(CommentLoadCallback owner, Context context, int layoutId) {
        super(context, layoutId);
        this.owner = owner;
    }

    @Override
    public void convert(RecyclerHolder holder, ListCommentBean.CommentListBean bean) {

        CircleImageView iv_img = (CircleImageView) holder.getView(R.id.comment_img);
        GlideUtils.lodeUrl(owner.dialog.context, bean.getHeadUrl(), iv_img);
        TextView tv_nick = (TextView) holder.getView(R.id.comment_name);
        TextView tv_isAuthor = (TextView) holder.getView(R.id.comment_lab);
        TextView tv_content = (TextView) holder.getView(R.id.comment_content);
        CheckBox cb_like = (CheckBox) holder.getView(R.id.comment_zan);
        TextView tv_likeNum = (TextView) holder.getView(R.id.comment_zan_num);
        tv_likeNum.setText(AppUtils.star2W(bean.getLikeCount()));
        tv_nick.setText("@" + bean.getUserName());
        tv_content.setText(bean.getCommentDes() + "\n" + bean.getCreateTime());
        // Checked for any value other than the string "0", null included.
        cb_like.setChecked(!"0".equals(bean.getIsLike()));
        cb_like.setTag(bean);

        // The avatar opens the commenter's author page with their id under "userId".
        iv_img.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("userId", bean.getCommentUserId());
            Intent intent = new Intent(owner.dialog.context, VideoAuthorAct.class);
            intent.putExtras(bundle);
            owner.dialog.context.startActivity(intent);
        });

        cb_like.setOnClickListener(v -> {
            if (!owner.dialog.isLogin()) {
                // The click has already flipped the box, so it is flipped back when not logged in.
                cb_like.setChecked(!cb_like.isChecked());
                ToastUtils.showShort("请登录");
            } else {
                owner.dialog.likeComment(bean, cb_like, tv_likeNum);
            }
        });

        // key holds the anchorId that was passed into getListComment.
        String anchorId = owner.key;
        String videoId = owner.videoId;

        TextView moreNum = (TextView) holder.getView(R.id.comment_item_more_num);
        LinearLayout more = (LinearLayout) holder.getView(R.id.comment_item_more);
        LinearLayout ll_comment = (LinearLayout) holder.getView(R.id.comment_ll);
        if ("1".equals(bean.getIsAuthor())) {
            tv_isAuthor.setVisibility(View.VISIBLE);
        } else {
            tv_isAuthor.setVisibility(View.GONE);
        }

        // Held in arrays so the "more" click listener can update them
        int[] page = {1};
        // Each "more" tap adds 3 while page stays 1, so the requests ask for the first 1, then 4,
        // then 7 replies from the start.
        int[] pageSize = {1};
        RecyclerView replyRcView = (RecyclerView) holder.getView(R.id.comment_rl);
        // Hidden until this comment's replies answer that there are more (ReplyListAdapter).
        more.setVisibility(View.GONE);
        // Sent on every bind, so a row scrolled back into view reloads its replies.
        owner.dialog.getListCommentItem(bean, anchorId, videoId, page[0], pageSize[0], replyRcView, moreNum, more);
        more.setOnClickListener(v -> {
            pageSize[0] = pageSize[0] + 3;
            owner.dialog.getListCommentItem(bean, anchorId, videoId, page[0], pageSize[0], replyRcView, moreNum, more);
        });
        ll_comment.setOnClickListener(v -> {
            if (!owner.dialog.isLogin()) {
                ToastUtils.showShort("请登录");
            } else {
                // The second argument is true when the anchorId equals the userId saved in
                // SpUtils.
                new CommentActionDialog(owner.dialog.context, anchorId.equals(SpUtils.getInstance().getString("userId")), (option) -> {
                    switch (option) {
                        case 1:
                            // Posts a reply to this comment; ReplyAddListener adds it to this
                            // row's reply list.
                            new CommentInputDialog(
                                    owner.dialog.context,
                                    true,
                                    videoId,
                                    bean.getId(),
                                    "回复" + tv_nick.getText().toString(),
                                    bean.getId(),
                                    bean.getCommentUserId(),
                                    new ReplyAddListener(this, replyRcView)
                            );
                            break;
                        case 5:
                            RongIM.getInstance().startPrivateChat(owner.dialog.context, bean.getCommentUserId(), bean.getUserName());
                            break;
                        case 2:
                            // Copies only the comment text, without the time shown in the row.
                            ClipboardManager cmb = (ClipboardManager) owner.dialog.context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("Label", bean.getCommentDes());
                            cmb.setPrimaryClip(clipData);
                            ToastUtils.showShort("复制成功");
                            break;
                        case 4:
                            // The list is not changed here; DeleteCommentCallback handles the
                            // result.
                            owner.dialog.deleteComment(bean.getId());
                            break;
                        case 3:
                            // Opens the user info screen with the commenter's id under "id", not
                            // "userId" as the avatar click does.
                            Intent intent = new Intent(owner.dialog.context, UserInfromAct.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("id", bean.getCommentUserId());
                            intent.putExtras(bundle);
                            owner.dialog.context.startActivity(intent);
                            break;
                    }
                }).show();
            }
        });
    }
}
