/*
 * Turns one page of the nearby-rooms response into RoomItemViewModel rows in HomeConstantModel's
 * constantItems. The model's page field picks the mode: page 1 clears the list first, later pages
 * append, and an empty later page sets showDialog to true. Each room is copied into a
 * HomeConstantEntity that the row reads for its lock and price markers. Errors only toast the
 * message.
 */
package com.telteria.live.model;

import com.telteria.live.bean.entity.HomeConstantEntity;
import com.telteria.live.bean.entity.nearbyRoomListEntity;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class NearbyRoomCallback extends ResponseObserver<nearbyRoomListEntity> {
    NearbyRoomCallback(HomeConstantModel model) {
        this.model = model;
    }

    final HomeConstantModel model;

    @Override
    public void onResult(nearbyRoomListEntity data) {
        // page is read when the response arrives, so it must still match the page that was
        // requested.
        if (model.page == 1) {
            //刷新完成
            model.constantItems.clear();
        } else {
            // A null list on a later page does not raise showDialog; only an empty, non-null one
            // does.
            if (data.getNearbyRoomList() != null && data.getNearbyRoomList().size() == 0) {
                model.showDialog.setValue(true);
            }
            //加载完成
        }
        // A null nearby list adds no items. The page-1 clear has already run by this point.
        if (data.getNearbyRoomList() == null) {
            return;
        }
        for (nearbyRoomListEntity.NearbyRoomListBean entity : data.getNearbyRoomList()) {
            HomeConstantEntity homeItemViewModel = new HomeConstantEntity();
            // Nearby rooms always get anchorType 0 and statusFlag "0".
            homeItemViewModel.setAnchorType(0);
            homeItemViewModel.setCoverImage(entity.getCoverImage());
            homeItemViewModel.setOnlineMembers(String.valueOf(entity.getOnlineMembers()));
            homeItemViewModel.setTicketPrice(String.valueOf(entity.getTicketPrice()));
            // The password is passed through unchanged; RoomItemViewModel compares it with "1" to
            // decide whether to show the lock.
            homeItemViewModel.setPassword(entity.getPassword());
            homeItemViewModel.setRoomCode(entity.getRoomCode());
            homeItemViewModel.setRecordId(entity.getRecordId());
            homeItemViewModel.setBroadcastId(entity.getBroadcastId());
            homeItemViewModel.setNotice(entity.getNotice());
            homeItemViewModel.setTitle(entity.getTitle());
            homeItemViewModel.setLocation(entity.getLocation());
            homeItemViewModel.setStatusFlag("0");
            RoomItemViewModel item = new RoomItemViewModel(model, homeItemViewModel);
            model.constantItems.add(item);
        }

    }

    @Override
    public void handlerError(String errno, String msg) {
        ToastUtils.showShortSafe(msg);
    }


}
