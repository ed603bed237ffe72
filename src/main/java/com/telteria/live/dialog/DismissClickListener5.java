/*
 * Click handler that only dismisses the PictureMoreDialog passed in, without calling that dialog's
 * listener.
 */
package com.telteria.live.dialog;

import android.view.View;

class DismissClickListener5 implements View.OnClickListener {
    final PictureMoreDialog dialog;

    DismissClickListener5(PictureMoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
