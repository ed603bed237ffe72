package com.telteria.live.dialog;

import android.view.View;

class PrimaryClickListener implements View.OnClickListener {
    final PictureMoreDialog dialog;

    PrimaryClickListener(PictureMoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            // Dismisses before reporting choice 1; with no listener set, the tap does nothing and
            // the dialog stays open.
            dialog.dismiss();
            dialog.listener.change(1);
        }
    }
}
