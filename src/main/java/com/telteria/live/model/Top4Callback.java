/*
 * Rebuilds HomeConstantModel's displayItems from the top-four list on every response, whatever the
 * page. Each entry is copied into a HomeConstantEntity and wrapped in a RoomItemViewModel, so it
 * shares the constant rows' lock and price markers and click handling. Errors only toast the
 * message.
 */
package com.telteria.live.model;

import com.telteria.live.bean.entity.HomeConstantEntity;
import com.telteria.live.bean.entity.TopEntity;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class Top4Callback extends ResponseObserver<TopEntity> {


    Top4Callback(HomeConstantModel model) {
        this.model = model;
    }

    final HomeConstantModel model;

    @Override
    public void onResult(TopEntity data) {
        // The clear runs before the null check, so a null top4 leaves displayItems empty.
        model.displayItems.clear();
        if (data.getTop4() != null) {
            for (TopEntity.Top4Bean item : data.getTop4()) {
                HomeConstantEntity entity = new HomeConstantEntity();
                entity.setCoverImage(item.getCoverImage());
                entity.setOnlineMembers(item.getOnlineMembers());
                entity.setTicketPrice(String.valueOf(item.getTicketPrice()));
                entity.setPassword(item.getPassword());
                entity.setRoomCode(item.getRoomCode());
                entity.setRecordId(item.getRecordId());
                entity.setBroadcastId(item.getBroadcastId());
                entity.setNotice(item.getNotice());
                entity.setTitle(item.getTitle());
                // anchorType arrives as text. Integer.parseInt throws on text that is not a whole
                // number, which stops the loop with the earlier rows already added.
                entity.setAnchorType(Integer.parseInt(item.getAnchorType()));
                entity.setLocation(item.getLocation());
                // statusFlag is fixed to "0" for these rows.
                entity.setStatusFlag("0");
                RoomItemViewModel roomItemViewModel = new RoomItemViewModel(model, entity);
                model.displayItems.add(roomItemViewModel);
            }
        }
    }

    @Override
    public void handlerError(String errno, String msg) {
        ToastUtils.showShortSafe(msg);
    }


}
