/*
 * Row click handler that opens the profile of the row's user by passing its userId to
 * CallHistoryAct.lookUserInfo. The clicked view and the position are ignored.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.bean.entity.PhoneLinkManEntity;

import unnamed.RecyclerHolder;

class CallHistoryUserClickListener implements RecyclerHolder.OnItemClickListener {
    final CallHistoryAct callHistoryAct;
    final PhoneLinkManEntity linkManEntity;

    CallHistoryUserClickListener(CallHistoryAct callHistoryAct, PhoneLinkManEntity linkManEntity) {
        this.callHistoryAct = callHistoryAct;
        this.linkManEntity = linkManEntity;
    }

    @Override
    public void onItemClick(View v, int pos) {
        callHistoryAct.lookUserInfo(linkManEntity.getUserId());
    }
}
