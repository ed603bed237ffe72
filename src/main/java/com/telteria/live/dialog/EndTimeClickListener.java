/*
 * Opens the date picker in mode 2, so the picked date becomes the dialog's end date and appears on
 * the end label.
 */
package com.telteria.live.dialog;

import android.view.View;

class EndTimeClickListener implements View.OnClickListener {
    final TimeRangeDialog dialog;

    EndTimeClickListener(TimeRangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.selBirthday(2);
    }
}
