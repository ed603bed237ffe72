/*
 * Handles the ticket check from EntranceDialog.checkTicket. A fee of "0" forces state 1 whatever
 * the reply says. Otherwise the server's paid flag becomes the state passed to setPsw along with
 * the stored int.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CheckTicketEntity;

class CheckTicketCallback extends ResponseObserver<CheckTicketEntity> {
    final EntranceDialog dialog;
    final int mode;

    CheckTicketCallback(EntranceDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onResult(CheckTicketEntity checkTicketEntity) {

        // The fee is compared as text, so only exactly "0" counts as free here.
        if (dialog.starAmount.equals("0")) {
            dialog.setPsw(1, mode);

        } else {
            dialog.setPsw(checkTicketEntity.getIsPayed(), mode);
        }

    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);

    }
}
