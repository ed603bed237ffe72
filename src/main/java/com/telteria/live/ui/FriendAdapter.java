/*
 * Binds FriendBean rows for SendAct, and the row layout depends on the activity's mType. With
 * mType 1 the row shows a follow or unfollow button and a ring that marks broadcasting users. With
 * any other mType the row shows an arrow, and tapping the row picks the user and calls show on the
 * activity. The click listeners are made again on every bind, so each one holds the bean for the
 * row that is on screen now.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.bean.entity.FriendBean;
import com.telteria.live.utils.AppUtils;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class FriendAdapter extends BaseListAdapter<FriendBean> {

    /**
     * Owning activity; the adapter reads its mType and collectUserId and calls its methods.
     */
    final SendAct activity;

    FriendAdapter(SendAct activity,Context mContext, int layoutId, List<FriendBean> mList) {
        super(mContext, layoutId, mList);
        this.activity = activity;
    }

    @Override
    public void convert(RecyclerHolder holder, FriendBean bean) {
        ImageView liveImgHead = (ImageView) holder.getView(R.id.live_img_head);
        // Loaded on every bind: a blank URL clears the picture that a reused row showed.
        GlideUtils.lodeHeadUrl(bean.getHeadUrl(), liveImgHead);
        holder.setText(R.id.name_tv, bean.getUserName());
        // The mType 1 layout: show the status button and hide the arrow.
        if (activity.mType == 1) {
            holder.setVisibility(R.id.status_tv, View.VISIBLE);
            holder.setVisibility(R.id.next_iv, View.GONE);
            TextView statusTv = (TextView) holder.getView(R.id.status_tv);
            // The button's starting text colors are stored in a view tag the first time the row is
            // bound. A reused row may have been painted with the highlight color, and this lets
            // the follow branch put the starting colors back.
            if (statusTv.getTag(R.id.status_tv) == null) {
                statusTv.setTag(R.id.status_tv, statusTv.getTextColors());
            }
            // Followed users (attentionType 1) get the unfollow label, the highlight text color
            // and the white rounded background.
            if (bean.getAttentionType() == 1) {
                holder.setText(R.id.status_tv, "取消关注");
                holder.setTextColor(R.id.status_tv, R.color.color_FE3566);
                holder.setBg(R.id.status_tv, R.drawable.bg_semicircle_white5);
            } else {
                holder.setBg(R.id.status_tv, R.mipmap.family_user_status_bg);
                statusTv.setTextColor((ColorStateList) statusTv.getTag(R.id.status_tv));
                holder.setText(R.id.status_tv, "关注");
            }
            // An isBroadcast value of 0 draws the red oval behind the avatar; any other value
            // clears it to transparent.
            if (bean.getIsBroadcast() == 0) {
                holder.setBg(R.id.img_head_v, R.drawable.shape_oval_red_head);
            } else {
                holder.setBg(R.id.img_head_v, R.color.transparent);
            }
        } else {
            holder.setVisibility(R.id.status_tv, View.GONE);
            holder.setVisibility(R.id.next_iv, View.VISIBLE);
        }


        // The row tap depends on mType. In mode 1 it opens the user's info. In other modes it
        // stores the id in collectUserId before calling show, so show can read the chosen user.
        holder.itemView.setOnClickListener(v -> {
            if (activity.mType == 1) {
                activity.lookUserInfo(bean.getId());
            } else {
                activity.collectUserId = bean.getId();
                activity.show();
            }

        });
        // The status button and the avatar get their own listeners, which hold this adapter and
        // the current bean.
        holder.setOnClickListener(R.id.status_tv, new AttentionClickListener(this, bean));
        AppUtils.clicks(holder.getView(R.id.live_img_head), new UserInfoClickListener(this, bean));
    }
}
