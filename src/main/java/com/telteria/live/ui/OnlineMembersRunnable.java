/*
 * Writes the online member count, shortened by getAmountValueWan, followed by 人 into the tip text.
 * It must run on the UI thread because it updates a view.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.StringUtils;

class OnlineMembersRunnable implements Runnable {

    final LiveAct activity;

    OnlineMembersRunnable(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // a negative member count is shown as one
        if (activity.onlineMembers < 0) {
            activity.binding.tipText
                    .setText(StringUtils
                            .getAmountValueWan(String.valueOf(1)) + "人");
        } else {
            activity.binding.tipText.setText(StringUtils
                    .getAmountValueWan(String
                            .valueOf(activity.onlineMembers))
                    + "人");
        }
    }
}
