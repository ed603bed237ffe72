/*
 * Click handler for one call-history row that either toggles the follow state of the row's user or
 * submits a review. The choice depends on CallHistoryAct.formType.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.bean.entity.PhoneLinkManEntity;

import unnamed.RecyclerHolder;

class CallHistoryItemClickListener implements RecyclerHolder.OnItemClickListener {
    final CallHistoryAct callHistoryAct;
    final PhoneLinkManEntity linkManEntity;

    CallHistoryItemClickListener(CallHistoryAct callHistoryAct, PhoneLinkManEntity linkManEntity) {
        this.callHistoryAct = callHistoryAct;
        this.linkManEntity = linkManEntity;
    }

    @Override
    public void onItemClick(View v, int pos) {
        // formType is read when the click happens, not when the listener is built. Values 1 and 2
        // toggle the follow state: attentionType 1 calls cancelAttention, and any other value
        // calls Attention. formType values other than 1, 2 and 3 do nothing.
        if (callHistoryAct.formType == 1 || callHistoryAct.formType == 2) {
            if (linkManEntity.getAttentionType() == 1) {
                callHistoryAct.cancelAttention(linkManEntity.getUserId());
            } else {
                callHistoryAct.Attention(linkManEntity.getUserId());
            }
        } else if (callHistoryAct.formType == 3) {
            // Passes the row's applyId with 1 as the second argument. The view and pos arguments
            // are never used.
            callHistoryAct.familyMangerReview(linkManEntity.getApplyId(), 1);
        }
    }
}
