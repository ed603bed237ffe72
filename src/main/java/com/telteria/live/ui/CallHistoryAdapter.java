/*
 * List adapter for PhoneLinkManEntity rows that keeps no row logic of its own. For each row,
 * convert first fills it through CallHistoryAct.setItemData and then wires its clicks through
 * CallHistoryAct.itemClick.
 */
package com.telteria.live.ui;

import android.content.Context;

import com.telteria.live.bean.entity.PhoneLinkManEntity;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class CallHistoryAdapter extends BaseListAdapter<PhoneLinkManEntity> {
    final CallHistoryAct callHistoryAct;

    CallHistoryAdapter(CallHistoryAct callHistoryAct, Context context, int layoutId, List<PhoneLinkManEntity> datas) {
        super(context, layoutId, datas);
        this.callHistoryAct = callHistoryAct;
    }

    @Override
    public void convert(RecyclerHolder holder, PhoneLinkManEntity linkManEntity) {
        callHistoryAct.setItemData(holder, linkManEntity);
        callHistoryAct.itemClick(holder, linkManEntity);
    }
}
