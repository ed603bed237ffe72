/*
 * Wraps the country screen's dialog dismissal as a Runnable so it can be posted or scheduled.
 */
package com.telteria.live.ui;

/**
 * 关闭弹窗
 */
class DismissDialogRunnable implements Runnable {
    
    final CountryActivity activity;
    
    DismissDialogRunnable(CountryActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        activity.dismissDialog();
    
    }
}
