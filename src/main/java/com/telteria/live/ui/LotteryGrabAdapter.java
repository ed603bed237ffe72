/*
 * Binds grab records on the lottery screen to rows showing the grabber's picture, name and amount.
 * LotteryGrabListCallback creates this adapter for each result.
 */
package com.telteria.live.ui;

import android.content.Context;

import com.telteria.live.R;
import com.telteria.live.bean.entity.grabListEntity;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class LotteryGrabAdapter extends BaseListAdapter<grabListEntity.GrabListBean> {
    final LotteryGrabListCallback parent;
    LotteryGrabAdapter(LotteryGrabListCallback parent, Context context, int layoutId, List mlist) {
        super(context, layoutId, mlist);
        this.parent=parent;
    }
    @Override
    public void convert(RecyclerHolder holder, grabListEntity.GrabListBean data) {
        holder.setImageResource(R.id.item_user_online_url,data.getHeadUrl());
        holder.setText(R.id.item_user_online_name,data.getGrabberName());
        // An amount of 50 is shown as "50嘻哈币".
        holder.setText(R.id.item_user_panel_number, data.getGrabAmount()+"嘻哈币");
    }
}
