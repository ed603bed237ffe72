/*
 * On a successful close request, finishes the chat screen. When type is "1" and the current user
 * owns the selected room, it also opens CloseChactAct. Errors only show a toast.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.ui.CloseChactAct;

class CloseRoomCallback extends ResponseObserver {
    final ChactModel model;
    final String type;

    CloseRoomCallback(ChactModel model, String type) {
        this.model = model;
        this.type = type;
    }

    @Override
    public void onResult(Object result) {
        if (type.equals("1")) {
            // Ownership is decided by comparing the selected room's getChatRoonuserID with the
            // current IM user id.
            if (ImManager.getSelectRoomRootEntity().getChatRoonuserID().equals(ImManager.getCurrentUser().getUserId())) {
                model.finish();
                model.startActivity(CloseChactAct.class);
                // Returning here keeps finish from being called a second time.
                return;
            }
        }
        model.finish();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
