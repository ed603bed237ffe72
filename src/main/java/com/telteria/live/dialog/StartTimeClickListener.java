/*
 * Opens the date picker in mode 1, so the picked date becomes the dialog's start date and appears
 * on the start label.
 */
package com.telteria.live.dialog;

import android.view.View;

class StartTimeClickListener implements View.OnClickListener {
    final TimeRangeDialog dialog;

    StartTimeClickListener(TimeRangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.selBirthday(1);
    }
}
