/*
 * Draws the replies under one comment and wires each row's avatar, like box and action menu.
 * Shared state comes from host: the parent comment, the dialog that handles network calls and
 * login, and the footer views for unloaded replies, which every bind recomputes from the comment's
 * reply total. Like and delete requests go through host.dialog, and a new reply from the action
 * menu is inserted at the top of this adapter's list.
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
import com.telteria.live.bean.entity.ListReplyBean;
import com.telteria.live.ui.UserInfromAct;
import com.telteria.live.ui.VideoAuthorAct;
import com.telteria.live.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class ReplyListAdapter extends BaseListAdapter<ListReplyBean.ReplyListBean> {
    /**
     * Supplies dialog, comment, sourceKey, videoId, replyList, moreLayout and moreCountView, all
     * read while binding a row.
     */
    final ReplyLoadCallback host;

    ReplyListAdapter(ReplyLoadCallback host, Context context, int resId) {
        super(context, resId);
        this.host = host;
    }

    @Override
    public void convert(RecyclerHolder holder, ListReplyBean.ReplyListBean item) {
        CircleImageView userImg = holder.getView(R.id.comment_item_img);
        // The avatar loads from the reply's head URL, using host.dialog.context.
        GlideUtils.lodeUrl(host.dialog.context, item.getHeadUrl(), userImg);
        TextView name = holder.getView(R.id.comment_item_name);
        TextView lable = holder.getView(R.id.comment_item_lab);
        TextView content = holder.getView(R.id.comment_item_content);
        TextView likeCount = holder.getView(R.id.comment_item_tv);
        CheckBox isLike = holder.getView(R.id.comment_item_checkbox);
        LinearLayout more = holder.getView(R.id.comment_item_ll);
        name.setText("@" + item.getUserName());
        // Tapping the avatar opens VideoAuthorAct with the reply author's id under the key
        // "userId".
        userImg.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("userId", item.getReplyUserId());
            Intent it = new Intent(host.dialog.context, VideoAuthorAct.class);
            it.putExtras(bundle);
            host.dialog.context.startActivity(it);
        });
        // Only the exact string "1" shows the label. The else branch is needed because reused rows
        // would otherwise keep a label from an earlier item.
        if ("1".equals(item.getIsAuthor())) {
            lable.setVisibility(View.VISIBLE);
        } else {
            lable.setVisibility(View.GONE);
        }
        likeCount.setText(AppUtils.star2W(item.getLikeCount()));
        // Type 0 shows the text alone; any other type adds the prefix "回复->" and the addressee's
        // name. The creation time follows on a new line.
        content.setText((item.getType() == 0 ? item.getReplyDes() : "回复->" + item.getToUserName() + "：" + item.getReplyDes()) + "\n" + item.getCreateTime());
        // Any value other than "0", null included, shows as liked.
        isLike.setChecked(!"0".equals(item.getIsLike()));
        // The tag ties the box to this bean; the like callback updates the views only while the
        // tag is still this reply.
        isLike.setTag(item);
        // Counts replies not yet loaded. A total of 10 with 3 items gives 7, so the footer reads 7
        // and is shown; 3 of 3 gives 0 and hides it. Every bound row writes the same value.
        int replyMore = host.comment.getReplyNumber() - getItemCount();
        host.moreCountView.setText("展开" + replyMore + "条回复");
        host.moreLayout.setVisibility(replyMore > 0 ? View.VISIBLE : View.GONE);
        isLike.setOnClickListener(v -> {
            //点赞
            if (!host.dialog.isLogin()) {
                // The tap has already toggled the box, so flipping it back keeps the shown state
                // when the user is not logged in.
                isLike.setChecked(!isLike.isChecked());
                ToastUtils.showShort("请登录");
                return;
            }
            // The box and count view are handed on so the result can be written back to this row.
            host.dialog.likeReply(item, isLike, likeCount);
        });
        // Copied at bind time; the click lambdas below use these copies instead of reading host
        // later.
        String finalSourceKey = host.sourceKey;
        String finalVideoId = host.videoId;
        ListCommentBean.CommentListBean comment = host.comment;
        RecyclerView replyList = host.replyList;
        LinearLayout moreLayout = host.moreLayout;
        TextView moreCountView = host.moreCountView;
        more.setOnClickListener(v -> {
            if (!host.dialog.isLogin()) {
                ToastUtils.showShort("请登录");
                return;
            }
            // The delete row appears only when sourceKey equals the stored userId; sourceKey must
            // be non-null or this comparison throws.
            new CommentActionDialog(host.dialog.context, finalSourceKey.equals(SpUtils.getInstance().getString("userId")), new CommentActionDialog.ActionListener() {
                @Override
                public void changeData(int type) {
                    switch (type) {
                        // Opens a reply box whose hint is "回复" plus the shown "@name". targetId is
                        // this reply's id, commentId is the parent's id, and toUserId is this
                        // reply's author.
                        case 1:
                            //回复
                            new CommentInputDialog(host.dialog.context, true, finalVideoId, item.getId(), "回复" + name.getText().toString(), comment.getId(), item.getReplyUserId(), new CommentInputDialog.ResultListener<ListReplyBean.ReplyListBean>() {
                                @Override
                                public void changeData(ListReplyBean.ReplyListBean result) {
                                    // On success the parent's total rises by one and the new reply
                                    // goes to position 0. The list is made visible in case it was
                                    // hidden while empty.
                                    comment.setReplyNumber(comment.getReplyNumber() + 1);
                                    getList().add(0, result);
                                    notifyDataSetChanged();
                                    replyList.setVisibility(View.VISIBLE);
                                }
                            });
                            break;
                        case 2:
                            //复制
                            ClipboardManager cmb = (ClipboardManager) host.dialog.context.getSystemService(Context.CLIPBOARD_SERVICE);
                            // Only the reply text is copied, not the name or the time.
                            ClipData mClipData = ClipData.newPlainText("Label", item.getReplyDes());
                            cmb.setPrimaryClip(mClipData);
                            ToastUtils.showShort("复制成功");
                            break;
                        // Opens UserInfromAct with the reply author's id under the key "id".
                        case 3:
                            //举报
                            Intent intent = new Intent(host.dialog.context, UserInfromAct.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("id", item.getReplyUserId());
                            intent.putExtras(bundle);
                            host.dialog.context.startActivity(intent);
                            break;
                        // Passes this adapter and the footer views so the delete result can update
                        // this exact list and the comment's total.
                        case 4:
                            //删除
                            host.dialog.deleteReply(comment, finalSourceKey, item.getId(), finalVideoId, replyList, moreLayout, moreCountView, ReplyListAdapter.this);
                            break;
                        // Starts a RongIM private chat with the reply author, titled with the user
                        // name.
                        case 5:
                            //私信
                            RongIM.getInstance().startPrivateChat(host.dialog.context, item.getReplyUserId(), item.getUserName());
                            break;
                    }
                }
            }).show();
        });
    }
}
