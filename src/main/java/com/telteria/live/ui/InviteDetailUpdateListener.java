/*
 * Passes a time range picked in TimeRangeDialog to InviteDatailAct's current fragment, calling
 * updata with the start and end times when that fragment is an EarningsWithdrawDetailsFrag or an
 * EarningsDetailsFrag.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.TimeRangeDialog;
import com.telteria.live.ui.fragment.EarningsDetailsFrag;
import com.telteria.live.ui.fragment.EarningsWithdrawDetailsFrag;

class InviteDetailUpdateListener implements TimeRangeDialog.TimeRangeCallback {
    final InviteDatailAct activity;

    InviteDetailUpdateListener(InviteDatailAct act) {
        this.activity = act;
    }

    @Override
    public void back(String startTime, String endTime) {
        // There are two separate instanceof checks, so a fragment of neither type ignores the
        // picked range.
        if (this.activity.mFragment instanceof EarningsWithdrawDetailsFrag) {
            ((EarningsWithdrawDetailsFrag) this.activity.mFragment).updata(startTime, endTime);
        }
        if (this.activity.mFragment instanceof EarningsDetailsFrag) {
            ((EarningsDetailsFrag) this.activity.mFragment).updata(startTime, endTime);
        }
    }
}
