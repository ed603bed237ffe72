/*
 * Binds top-fans entries into item_user_panel rows: avatar, name and summed star amount with a
 * currency suffix, plus a row click that opens the host panel for that user.
 */
package com.telteria.live.dialog;

import android.content.Context;

import com.telteria.live.R;
import com.telteria.live.bean.entity.queryTopThreeFansEntity;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class TopThreeFansAdapter extends BaseListAdapter<queryTopThreeFansEntity.OnlinePersonnelContributionVOListBean.DatasBean> {
    final TopThreeFansCallback callback;
    TopThreeFansAdapter(TopThreeFansCallback callback,Context context, int layoutId){
        super(context,layoutId);
        this.callback = callback;
    }

    @Override
    public void convert(RecyclerHolder holder, queryTopThreeFansEntity.OnlinePersonnelContributionVOListBean.DatasBean bean) {
        holder.setImageResource(R.id.item_user_panel_url,bean.getHeadUrl());
        holder.setText(R.id.item_user_panel_name,bean.getUserName());
        // Example: a star sum of 300 shows as "300嘻哈币".
        holder.setText(R.id.item_user_panel_number,bean.getStarSumAmount()+"嘻哈币");
        // A listener is created per bind so a recycled holder acts on its current bean.
        holder.setOnClickListener(R.id.item_list,new TopThreeFansClickListener(this,bean));
    }
}
