/*
 * When the subsidy dialog makes its callback, the gift view is hidden.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.dialog.SubsidyDialog;

class SubsidyListener implements SubsidyDialog.SubsidyCallback {

    final LiveAct activity;

    SubsidyListener(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void subsidiesInt() {
        activity.viewModel.giftVisibility.set(View.GONE);
    }
}
