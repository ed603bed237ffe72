/*
 * Forwards a chosen start and end time to whichever earnings tab is current, either the details
 * fragment or the withdrawal details fragment. Nothing happens when no fragment is current or it
 * is of another type.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.TimeRangeDialog;
import com.telteria.live.ui.fragment.EarningsDetailsFrag;
import com.telteria.live.ui.fragment.EarningsWithdrawDetailsFrag;

/**
 * 选择时间回调
 */
class EarningsDialogCallback implements TimeRangeDialog.TimeRangeCallback {
    
    final EarningsDetailsAct activity;
    
    EarningsDialogCallback(EarningsDetailsAct activity) {
        this.activity = activity;
    }
    
    @Override
    public void back(String startTime, String endTime) {
        
        if (activity.mCurrentFragment == null) return;
        // The current fragment's type picks the branch, but the call goes to the activity's stored
        // fragment field of that type.
        if (activity.mCurrentFragment instanceof EarningsDetailsFrag) {
            activity.earningsDetailsFrag.updata(startTime, endTime);
        } else if (activity.mCurrentFragment instanceof EarningsWithdrawDetailsFrag) {
            activity.earningsWithdrawDetailsFrag.updata(startTime, endTime);
        }
    
    }
}
