package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.bean.entity.FuzzyQueryEntity;
import com.telteria.live.dialog.EntranceDialog;

import unnamed.RecyclerHolder;

class FuzzyQueryItemClickListener implements RecyclerHolder.OnItemClickListener {

    final FuzzyQueryAdapter adapter;
    final FuzzyQueryEntity.FuzzyQueryBean bean;

    FuzzyQueryItemClickListener(FuzzyQueryAdapter adapter, FuzzyQueryEntity.FuzzyQueryBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Rooms that need a password or charge a price open the entrance dialog.
        // Free rooms without a password join directly by room code.
        if (bean.getPassword() == 1 ||
                bean.getTicketPrice() != 0) {

            //需要输入密码进入房间
            EntranceDialog entranceDialog = new EntranceDialog(adapter.parent.activity, bean.getPassword(),
                    String.valueOf(bean.getTicketPrice()), bean.getRoomCode(),bean.getBroadcastId(),
                    "0", bean.getRecordId(), new FuzzyQueryPasswordListener(this));
        } else {
            adapter.parent.activity.addLive(bean.getRoomCode());
        }
    }
}
