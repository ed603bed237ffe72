/*
 * Binds one online person per row: head image, name and a level prefixed with "LV", with the
 * number view hidden. Each bind attaches a listener that holds that row's bean, and owner gives
 * the listener a path to OnlineUserDialog's context.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.bean.entity.getOnlinePeopleInfoEntity;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class OnlinePeopleAdapter extends BaseListAdapter<getOnlinePeopleInfoEntity.OnlinePeopleVOBean.OnlinePeopleListBean>{
    final OnlinePeopleCallback owner;

    OnlinePeopleAdapter(OnlinePeopleCallback outerInstance, Context context, int layoutId) {
        super(context, layoutId);
        owner = outerInstance;
    }

    @Override
    public void convert(RecyclerHolder holder, getOnlinePeopleInfoEntity.OnlinePeopleVOBean.OnlinePeopleListBean bean) {
        String url = bean.getHeadUrl();
        holder.setImageResource(R.id.item_user_online_url, url);
        holder.setText(R.id.item_user_online_name, bean.getUserName());
        // For example, level 5 shows as "LV5".
        holder.setText(R.id.item_user_online_lv, "LV" + bean.getUserLevel());
        holder.setVisibility(R.id.item_user_panel_number, View.GONE);
        // A fresh listener on each bind keeps a recycled row pointing at its current bean.
        holder.setOnClickListener(R.id.user_online_ll, new OnlinePeopleClickListener(OnlinePeopleAdapter.this, bean));
    }
}
