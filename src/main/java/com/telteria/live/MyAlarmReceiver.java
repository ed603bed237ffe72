package com.telteria.live;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Fires when the alarm set by LongRunningService comes due. Restarts the service: stopping it
 * adds the minutes run since it started to today's total, and starting it again sets the next
 * alarm from that total (15 s once the 40-minute allowance is used up).
 */
public class MyAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(context, LongRunningService.class);
        context.stopService(service);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(service);
        } else {
            context.startService(service);
        }
    }
}
