/*
 * Empties the activity's effectDescription text and hides it with INVISIBLE, which keeps its
 * layout space so the surrounding views do not shift.
 */
package com.telteria.live.ui;

import android.view.View;

class ClearHintRunnable implements Runnable {

    final FUBaseAct activity;

    ClearHintRunnable(FUBaseAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.effectDescription.setText("");
        activity.effectDescription.setVisibility(View.INVISIBLE);
    }
}
