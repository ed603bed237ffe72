/*
 * Click handler that dismisses the conversion dialog it was built with, on every click.
 */
package com.telteria.live.dialog;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final EnvelopeDialog dialog;

    CloseClickListener(EnvelopeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
