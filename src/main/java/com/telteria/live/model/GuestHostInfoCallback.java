/*
 * Applies the room's current host and guest seats to the KtvModel and to the room entity held by
 * ImManager. Each filled seat is compared with the current user. Taking a seat sets the 下麦 text,
 * the toggle and state signals, and micStatus (2 for host, 3 for guest). A vacated seat that this
 * user held resets micStatus to -1. Both seats are then written into the shared entity, a clone is
 * published through songRoomDetail, and micRefreshSignal fires.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.SongRoomDetailEntity;
import com.telteria.live.bean.entity.guestHostInfoEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.SuspendedSong;

class GuestHostInfoCallback extends ResponseObserver<guestHostInfoEntity> {
    final KtvModel model;

    GuestHostInfoCallback(KtvModel model) {
        this.model = model;
    }

    @Override
    public void onResult(guestHostInfoEntity data) {
        // A non-empty host id means the seat is filled. If another user holds it, only
        // micStateSignal is cleared and micStatus stays as it was.
        if (!StringUtils.isNullString(data.getHostUserId())) {
            if (data.getHostUserId().equals(ImManager.getCurrentUser().getUserId())) {
                model.onMicText.set("下麦");
                model.micToggleSignal.setValue(false);
                model.micStateSignal.setValue(true);
                model.micStatus = 2;
            } else {
                model.micStateSignal.setValue(false);
            }
        } else {
            // An empty host seat undoes only a host status of 2. That case also sends a
            // SuspendedSong of type 0 over IM.
            if (model.micStatus == 2) {
                model.onMicText.set("上麦");
                model.micToggleSignal.setValue(true);
                model.micStatus = -1;
                model.micStateSignal.setValue(false);
                SuspendedSong bean = new SuspendedSong();
                bean.setType(0);
                ImManager.sendMessage(bean);
            }
        }

        // The host bean is rebuilt from the response even when the seat is empty, so it then
        // carries whatever empty values the response holds.
        SongRoomDetailEntity.HostVOBean hostVOBean = new SongRoomDetailEntity.HostVOBean();
        hostVOBean.setHeadUrl(data.getHostHeadUrl());
        hostVOBean.setUserId(data.getHostUserId());
        hostVOBean.setUserName(data.getHostUserName());
        ImManager.getKtvRoomEntity().setHostVO(hostVOBean);

        if (!StringUtils.isNullString(data.getGuestUserId())) {
            // If this user is already marked as host (2), that status wins, and a filled guest
            // seat changes no signal here.
            if (model.micStatus != 2) {
                if (data.getGuestUserId().equals(ImManager.getCurrentUser().getUserId())) {
                    model.onMicText.set("下麦");
                    model.micToggleSignal.setValue(false);
                    model.micStatus = 3;
                    model.micStateSignal.setValue(true);
                } else {
                    model.micStateSignal.setValue(false);
                }
            }
        } else {
            // An empty guest seat undoes only a guest status of 3, and unlike the host branch it
            // sends no IM message.
            if (model.micStatus == 3) {
                model.onMicText.set("上麦");
                model.micToggleSignal.setValue(true);
                model.micStatus = -1;
                model.micStateSignal.setValue(false);
            }
        }
        SongRoomDetailEntity.GuestVOBean guestVOBean = new SongRoomDetailEntity.GuestVOBean();
        guestVOBean.setHeadUrl(data.getGuestHeadUrl());
        guestVOBean.setUserName(data.getGuestUserName());
        guestVOBean.setUserId(data.getGuestUserId());
        ImManager.getKtvRoomEntity().setGuestVO(guestVOBean);
        // songRoomDetail receives the clone, not ImManager's own instance, and micRefreshSignal
        // fires after the seats are stored.
        SongRoomDetailEntity providerRoomEntity = (SongRoomDetailEntity) ImManager.getKtvRoomEntity().clone();
        model.songRoomDetail.set(providerRoomEntity);
        model.micRefreshSignal.setValue(true);
    }

    @Override
    public void handlerError(String s, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
