/*
 * Binds each admin entry to a blacklist-style row, filling in name, level and avatar. It wires the
 * row's cancel button to remove that admin through the owning admin screen.
 */
package com.telteria.live.ui;

import android.content.Context;

import com.telteria.live.R;
import com.telteria.live.bean.entity.queryAdminEntity;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class AdminListAdapter extends BaseListAdapter<queryAdminEntity.AdminVOListBean> {
    /**
     * Kept so row listeners can reach the admin screen; AdminRemoveClickListener reads it.
     */
    final TheAdministratorAct adminAct;

    AdminListAdapter(TheAdministratorAct theAdministratorAct, Context context, int item_blacklist) {
        super(context, item_blacklist);
        adminAct = theAdministratorAct;
    }

    @Override
    public void convert(RecyclerHolder holder, queryAdminEntity.AdminVOListBean bean) {
        holder.setText(R.id.item_blacklist_name, bean.getUserName());
        // The level is shown with a prefix; for example, level 5 renders as LV5.
        holder.setText(R.id.item_blacklist_lv, "LV" + bean.getUserLevel());
        holder.setImageResource(R.id.live_img_head, bean.getHeadUrl());
        holder.setOnClickListener(R.id.cancel_shielding, new AdminRemoveClickListener(this, bean));
    }
}
