/*
 * After a successful ticket payment from EntranceDialog.ticketPrice, grants entry by passing "0"
 * to the listener and closes the dialog. The response body is not read, and errors only show a
 * toast.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.AddMembersEntity;

class TicketPriceCallback extends ResponseObserver<AddMembersEntity> {
    final EntranceDialog dialog;

    TicketPriceCallback(EntranceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(AddMembersEntity t) {
        dialog.listener.setPass("0");
        dialog.dismiss();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
