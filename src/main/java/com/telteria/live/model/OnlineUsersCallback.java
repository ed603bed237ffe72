/*
 * Rebuilds the mic seat list from the online users response. It first checks whether the current
 * user holds a seat, and from that sets the mic button text, the seated flag on ImManager's room
 * and several visibility fields. It then fills chatItems with one entry per seat for seats 1 to 8,
 * using a placeholder for each empty seat. A null user list leaves everything unchanged.
 */
package com.telteria.live.model;

import android.view.View;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.OnlineUserEntity;
import com.telteria.live.imUtils.ImManager;

class OnlineUsersCallback extends ResponseObserver<OnlineUserEntity> {
    final ChactModel model;

    OnlineUsersCallback(ChactModel model) {
        this.model = model;
    }

    @Override
    public void onResult(OnlineUserEntity object) {
        if (object.getOnlineUser() == null) {
        } else {
            for (OnlineUserEntity.OnlineUserBean onlineUser : object.getOnlineUser()) {
                if (onlineUser.getUserId().equals(ImManager.getCurrentUser().getUserId())) {
                    // songListLoaded serves here as a temporary flag for "current user is seated"
                    // and is reset to false after use.
                    model.songListLoaded = true;
                }
            }
            if (model.songListLoaded) {
                model.onMicText.set("下麦");
                ImManager.getSelectRoomRootEntity().setWheatTand(1);
                model.emptyVisible.set(View.VISIBLE);
                model.onlineApplyEvent.setValue(true);
            } else {
                ImManager.getSelectRoomRootEntity().setWheatTand(0);
                model.onMicText.set("上麦");
                model.emptyVisible.set(View.GONE);
                model.inputVisible.set(View.VISIBLE);
                model.loginVisible.set(View.VISIBLE);
                model.onlineApplyEvent.setValue(false);

            }
            model.songListLoaded = false;

            // Clearing first keeps chatItems.size() equal to the number of seats filled so far,
            // which the size check below relies on.
            model.chatItems.clear();
            // seats 1 to 8; an empty seat gets a placeholder entry
            for (int i = 1; i < 9; i++) {
                for (OnlineUserEntity.OnlineUserBean onlineUser : object.getOnlineUser()) {
                    if (onlineUser.getOnlineSite() == i) {
                        OnlineUserItemViewModel itemModel = new OnlineUserItemViewModel(model, onlineUser);
                        model.chatItems.add(itemModel);
                    }
                }
                // After seat i the list should hold i entries. With only seat 2 taken, seat 1 adds
                // a placeholder (size 1) and seat 2 adds the user (size 2).
                if (model.chatItems.size() !=i) {
                    OnlineUserEntity.OnlineUserBean onlineUserBean = new OnlineUserEntity.OnlineUserBean();
                    // Every placeholder gets seat "1" and a name built from i, so only its list
                    // position marks the seat.
                    onlineUserBean.setOnlineSite("1");
                    onlineUserBean.setHeadUrl("");
                    onlineUserBean.setUserName(i + "号位");
                    OnlineUserItemViewModel itemModel = new OnlineUserItemViewModel(model, onlineUserBean);
                    model.chatItems.add(itemModel);
                }
            }
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
