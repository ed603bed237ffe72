/*
 * Handles a successful response by clearing the attention flag on the model's selected room and on
 * the room ImManager holds, then republishing the selected room. On error it only shows the server
 * message as a toast.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.selectRoomRootEntity;
import com.telteria.live.imUtils.ImManager;

class AttentionClearCallback extends ResponseObserver {
    final ChactModel model;

    AttentionClearCallback(ChactModel model) {
        this.model = model;
    }

    @Override
    public void onResult(Object result) {
        selectRoomRootEntity rootEntity = model.selectedRoom.get();
        rootEntity.setAttentionRoom(0);
        // The room's messages show copies of ImManager's room, which keeps the flag too.
        ImManager.getSelectRoomRootEntity().setAttentionRoom(0);
        // A clone is set rather than the same instance because ObservableField only notifies
        // observers when the reference changes.
        model.selectedRoom.set(rootEntity.clone());
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
