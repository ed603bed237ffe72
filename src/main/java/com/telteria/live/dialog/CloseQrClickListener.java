/*
 * Closes the given QR code dialog on click; QrDialog attaches it to its close icon.
 */
package com.telteria.live.dialog;

import android.view.View;

class CloseQrClickListener implements View.OnClickListener {
    final QrDialog dialog;

    CloseQrClickListener(QrDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
