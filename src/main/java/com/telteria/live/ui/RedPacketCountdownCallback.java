/*
 * Handles red-packet info on the live screen. While packets remain, it stores the packet id, shows
 * the side panel and restarts a countdown, and RedPacketResetListener later hides that panel.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.RedPacketInfoEntity;
import com.telteria.live.utils.TimeUtils;

class RedPacketCountdownCallback extends ResponseObserver<RedPacketInfoEntity> {
    final LiveAct activity;
    RedPacketCountdownCallback(LiveAct act) { this.activity = act; }
    @Override
    public void onResult(RedPacketInfoEntity data) {
        if (data.getRemain() > 0) {
            // The current time is formatted as yyyy-MM-dd HH:mm:ss text so it can be compared with
            // the grab time.
            long remainTime = TimeUtils.getTimeDelta(data.getGrabTime(), TimeUtils.getDate2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
            // A delta of -1 combined with a reverse delta above 180 drops the packet before any UI
            // change is made.
            if (remainTime == -1 && TimeUtils.getTimeDelta(TimeUtils.getDate2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), data.getGrabTime()) > 180) {
                return;
            }
            activity.viewModel.shareUrl = data.getRedPacketId();
            activity.binding.sideLayout.setVisibility(View.VISIBLE);
            // The old countdown is cancelled before the field is replaced, because afterwards
            // nothing would hold a reference that could stop it.
            if (activity.mActEnvelopeTimeCount != null) { activity.mActEnvelopeTimeCount.cancel(); }
            // remainTime is multiplied by 1000 and passed with a step of 1000, so a remainTime of
            // 45 gives 45000.
            activity.mActEnvelopeTimeCount = activity.new TimeCount3(remainTime*1000, 1000);
            activity.mActEnvelopeTimeCount.start();
        }
    }
    @Override
    public void handlerError(String msg, String msgState) { ToastUtils.showShortSafe(msgState); }
}
