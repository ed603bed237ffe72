/*
 * On a successful attention request, sets the attention flag to 1 on both the model's selectedRoom
 * entity and ImManager's room, then republishes the model's room; errors toast the server's
 * message.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.selectRoomRootEntity;
import com.telteria.live.imUtils.ImManager;

class AttentionCallback extends ResponseObserver {
    final ChactModel chatModel;

    AttentionCallback(ChactModel chactModel) {
        this.chatModel = chactModel;
    }

    @Override
    public void onResult(Object response) {
        selectRoomRootEntity entity = chatModel.selectedRoom.get();
        entity.setAttentionRoom(1);
        // The room's messages show copies of ImManager's room, which keeps the flag too.
        ImManager.getSelectRoomRootEntity().setAttentionRoom(1);
        // A clone is set rather than the same object because ObservableField.set only notifies
        // when the new reference differs from the held one, so re-setting the mutated entity would
        // not refresh bound views.
        chatModel.selectedRoom.set(entity.clone());
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }


}
