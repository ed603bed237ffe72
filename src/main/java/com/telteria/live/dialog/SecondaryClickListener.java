/*
 * Like PrimaryClickListener but reports choice 2: when a listener is set it closes
 * PictureMoreDialog and calls change(2); otherwise the click is ignored.
 */
package com.telteria.live.dialog;

import android.view.View;

class SecondaryClickListener implements View.OnClickListener {
    final PictureMoreDialog dialog;

    SecondaryClickListener(PictureMoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.dismiss();
            dialog.listener.change(2);
        }
    }
}
