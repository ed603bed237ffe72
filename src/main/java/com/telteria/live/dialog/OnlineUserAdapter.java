/*
 * Binds each recipient row in the gift panel's popup to a name and an avatar. It also gives the
 * row a click listener that makes that user the recipient. It keeps the panel and the users list
 * for that listener.
 */
package com.telteria.live.dialog;

import android.content.Context;

import com.telteria.live.R;
import com.telteria.live.bean.entity.OnlineUserEntity;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class OnlineUserAdapter extends BaseListAdapter<OnlineUserEntity.OnlineUserBean> {
    /**
     * Read by the click listener by position; GiftPanelDialog passes the same list as this
     * adapter's data.
     */
    final List users;
    final GiftPanelDialog panel;

    OnlineUserAdapter(GiftPanelDialog panel, Context context, int layoutId, List data, List users) {
        super(context, layoutId, data);
        this.panel = panel;
        this.users = users;
    }

    @Override
    public void convert(RecyclerHolder holder, OnlineUserEntity.OnlineUserBean bean) {
        holder.setText(R.id.name, bean.getUserName());
        holder.setImageResource(R.id.live_img_head, bean.getHeadUrl());
        holder.setOnClickListener(R.id.item_pop_ll, new OnlineUserClickListener(OnlineUserAdapter.this, bean));
    }
}
