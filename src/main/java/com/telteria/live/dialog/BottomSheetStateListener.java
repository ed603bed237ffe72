/*
 * Bottom-sheet callback for VolumeDialog: when the sheet is swiped into the hidden state it
 * dismisses the dialog, then sets the behavior back to collapsed so the sheet is not still hidden
 * if the dialog is shown again. Slide offsets are ignored.
 */
package com.telteria.live.dialog;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    final VolumeDialog dialog;

    final BottomSheetBehavior behavior;

    BottomSheetStateListener(final VolumeDialog vd, final BottomSheetBehavior beh) {
        dialog = vd;
        behavior = beh;
    }

    public void onStateChanged(@NonNull final View bottomSheet, final int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.dismiss();
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    public void onSlide(@NonNull final View bottomSheet, final float slideOffset) {
    }
}
