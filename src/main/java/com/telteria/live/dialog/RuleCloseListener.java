/*
 * Click listener that dismisses the LiveRuleDialog it was built with, whichever view is clicked.
 */
package com.telteria.live.dialog;

import android.view.View;

class RuleCloseListener implements View.OnClickListener {
    final LiveRuleDialog dialog;

    RuleCloseListener(LiveRuleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
