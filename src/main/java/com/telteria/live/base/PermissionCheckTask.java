package com.telteria.live.base;

import android.os.Build;
import android.support.annotation.RequiresApi;

/**
 * Deferred permission check that requires API 23. It is skipped if the activity is finishing when
 * it runs; with every permission granted the screen's RTC and IM part starts (initUIandEvent),
 * otherwise they are asked for and BaseActivity starts it once they are granted.
 */
class PermissionCheckTask implements Runnable {
    final BaseActivity activity;

    PermissionCheckTask(BaseActivity activity) {
        this.activity = activity;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (activity.checkSelfPermissions()) {
            activity.initUIandEvent();
        }
        int sdkInt = Build.VERSION.SDK_INT;
    }
}
