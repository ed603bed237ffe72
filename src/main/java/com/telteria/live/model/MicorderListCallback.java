/*
 * Rebuilds the mic queue from the server's list. Any on-mic user is published to onMicUser and
 * compared with the current user. A match sets micStatus 1 and calls micorderRoom. Otherwise a
 * leftover status of 1 is undone and song text and count are cleared. Queue entries become
 * KtvItemViewModels, and ImManager's room entity gets the on-mic user and total.
 */
package com.telteria.live.model;

import android.view.View;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.SongRoomDetailEntity;
import com.telteria.live.bean.entity.getMicorderListEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.utils.TimeUtils;

class MicorderListCallback extends ResponseObserver<getMicorderListEntity> {
    final KtvModel model;

    MicorderListCallback(KtvModel model) {
        this.model = model;
    }

    @Override
    public void onResult(getMicorderListEntity data) {
        // Cleared first so each response replaces the queue instead of appending to it.
        model.micorderItems.clear();
        if (data.getOnMircUserVo() != null) {
            data.getOnMircUserVo().setGetTotalNum(String.valueOf(data.getMicorderInfo().getTotalNum()));
            model.onMicUser.set(data.getOnMircUserVo());
            model.onMicUser.notifyChange();
        }
        if (data.getOnMircUserVo() != null) {
            if (data.getOnMircUserVo().getUserId().equals(ImManager.getCurrentUser().getUserId())) {
                model.applyVisibility.set(View.VISIBLE);
                model.micStateSignal.setValue(true);
                model.onMicText.set("下麦");
                model.micToggleSignal.setValue(false);
                // Status 1 marks the current user as the on-mic singer. OrderSongCallback checks
                // this value before it calls micorderRoom again.
                model.micStatus = 1;
                model.micorderRoom();
            } else {
                // Another user holds the mic: a status of 1 left from this user's turn is reset,
                // while host (2) and guest (3) statuses stay.
                if (model.micStatus == 1) {
                    model.onMicText.set("上麦");
                    model.micToggleSignal.setValue(true);
                    model.micStatus = -1;
                    model.micStateSignal.setValue(false);
                }
                model.emptySongText.set("");
                model.songCount.set(0);
                model.lowerWheatSignal.setValue(true);
            }
            if (!StringUtils.isNullString(data.getOnMircUserVo().getUseMikeTime()) && !StringUtils.isNullString(data.getOnMircUserVo().getMicrophoneTime())) {
                // mic end time = start time + allowed minutes
                String end = TimeUtils.getTimeDelta(data.getOnMircUserVo().getUseMikeTime(), Integer.parseInt(data.getOnMircUserVo().getMicrophoneTime()) * 60 * 1000);
                // microphoneTime "5" becomes 5 * 60 * 1000 = 300000 ms added to useMikeTime. A
                // non-numeric value makes parseInt throw NumberFormatException.
                model.countdownSignal.setValue(TimeUtils.getTimeDelta(end, TimeUtils.getTime(TimeUtils.DEFAULT_FORMAT)));
            }
        }

        // The entity is changed in place, not cloned. notifyChange below forces a notification
        // even if songRoomDetail already holds this instance.
        SongRoomDetailEntity providerRoomEntity = ImManager.getKtvRoomEntity();
        providerRoomEntity.setOnMircUserVo(data.getOnMircUserVo());
        providerRoomEntity.setTotalNum(String.valueOf(data.getMicorderInfo().getTotalNum()));
        for (getMicorderListEntity.MicorderInfoBean.MicorderListBean onMircUserVo : data.getMicorderInfo().getMicorderList()) {
            KtvItemViewModel itemViewModel = new KtvItemViewModel(model, onMircUserVo);
            model.micorderItems.add(itemViewModel);
        }
        model.songRoomDetail.set(providerRoomEntity);
        model.songRoomDetail.notifyChange();
        model.loginSignal.setValue(true);
        // With nobody on mic and the room's autoChangeMicrophone set to 1, the model calls
        // switchMicorder.
        if (data.getOnMircUserVo() == null || StringUtils.isNullString(data.getOnMircUserVo().getUserId())) {
            if (ImManager.getKtvRoomEntity().getAutoChangeMicrophone() == 1) {
                model.switchMicorder();
            }
        }
        // isRoomOpen starts true and is cleared if the current user is on mic or anywhere in the
        // queue. Only in that case does rechargeVisibility stay VISIBLE; otherwise it is set to
        // GONE.
        model.isRoomOpen = true;
        if (data.getOnMircUserVo() != null && ImManager.getCurrentUser().getUserId().equals(data.getOnMircUserVo().getUserId())) {
            model.rechargeVisibility.set(View.VISIBLE);
            model.isRoomOpen = false;
        }
        for (getMicorderListEntity.MicorderInfoBean.MicorderListBean item : data.getMicorderInfo().getMicorderList()) {
            if (ImManager.getCurrentUser().getUserId().equals(item.getUserId())) {
                model.rechargeVisibility.set(View.VISIBLE);
                model.isRoomOpen = false;
                break;
            }
        }
        if (model.isRoomOpen) {
            model.rechargeVisibility.set(View.GONE);
        }
    }

    @Override
    public void handlerError(String s, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
