/*
 * Turns one page of the followed-rooms response into RoomItemViewModel rows in HomeConstantModel's
 * shared constantItems list. The model's page field picks the mode: page 1 replaces the list,
 * later pages append, and an empty later page sets showDialog to true. Each room is copied field
 * by field into a HomeConstantEntity, whose password and ticket price the row reads to show its
 * lock and price markers. Errors only toast the message.
 */
package com.telteria.live.model;

import com.telteria.live.bean.entity.HomeConstantEntity;
import com.telteria.live.bean.entity.attentionedRoomListEntity;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class AttentionedRoomCallback extends ResponseObserver<attentionedRoomListEntity> {
    AttentionedRoomCallback(HomeConstantModel model) {
        this.model = model;
    }

    final HomeConstantModel model;

    @Override
    public void onResult(attentionedRoomListEntity data) {
        // page is read when the response arrives, so it must still hold the number of the page
        // that was requested.
        if (model.page == 1) {
            //刷新完成
            model.constantItems.clear();
        } else {
            // Only an empty, non-null list on a later page raises showDialog; a null list on a
            // later page sets nothing.
            if (data.getAttentionedRoomList() != null && data.getAttentionedRoomList().size() == 0) {
                model.showDialog.setValue(true);
            }
            //加载完成
        }
        // A null followed list adds nothing. The page-1 clear has already run.
        if (data.getAttentionedRoomList() == null) {
            return;
        }
        for (attentionedRoomListEntity.AttentionedRoomListBean entity : data.getAttentionedRoomList()) {
            HomeConstantEntity homeItemViewModel = new HomeConstantEntity();
            // anchorType 0 and statusFlag "0" are fixed for every followed room.
            homeItemViewModel.setAnchorType(0);
            homeItemViewModel.setCoverImage(entity.getCoverImage());
            homeItemViewModel.setOnlineMembers(String.valueOf(entity.getOnlineMembers()));
            homeItemViewModel.setTicketPrice(String.valueOf(entity.getTicketPrice()));
            // The password is turned into text because RoomItemViewModel and its click action
            // compare it with the string "1".
            homeItemViewModel.setPassword(String.valueOf(entity.getPassword()));
            homeItemViewModel.setRoomCode(entity.getRoomCode());
            homeItemViewModel.setRecordId(entity.getRecordId());
            homeItemViewModel.setBroadcastId(entity.getBroadcastId());
            homeItemViewModel.setNotice(entity.getNotice());
            homeItemViewModel.setTitle(entity.getTitle());
            homeItemViewModel.setStatusFlag("0");
            homeItemViewModel.setLocation(entity.getLocation());
            // Each row keeps the model so that its click action can call back into it.
            RoomItemViewModel item = new RoomItemViewModel(model, homeItemViewModel);
            model.constantItems.add(item);
        }

    }

    @Override
    public void handlerError(String errno, String msg) {
        ToastUtils.showShortSafe(msg);
    }


}
