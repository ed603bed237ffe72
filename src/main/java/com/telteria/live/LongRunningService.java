/*
 * Foreground service that wakes the app through an exact alarm aimed at MyAlarmReceiver and keeps
 * a daily budget of 40 minutes in preferences. onStartCommand reads the minutes used so far and
 * the previous start time, stores the new start time, and sets the alarm for the time still left
 * that day. onDestroy adds the minutes since the stored start to the total and cancels that same
 * alarm.
 */
package com.telteria.live;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.DateUtils2;

import java.util.Date;

public class LongRunningService extends Service {


    @Override
    public IBinder onBind(Intent intent) {
        // The service cannot be bound; it is only started and stopped.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager manager = (NotificationManager)
                AppApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // Only from Android O on: builds a high-importance channel and enters the foreground with
        // notification id 1, which startForegroundService in AppApplication requires; below O the
        // service runs without a notification.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "nyd001";
            String channelName = "嘻哈小视频";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, importance);
            manager.createNotificationChannel(notificationChannel);
            Notification notification = new Notification.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID).build();
            startForeground(1, notification);
        }
    }

    @TargetApi(19)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int time = SpUtils.getInstance().getInt(AppConstants.KEY_SERVICE_RUN_MINUTES);
        // The previous start time must be read before the put below overwrites it; read
        // afterwards, it would always be today.
        String  start = SpUtils.getInstance().getString(AppConstants.KEY_SERVICE_START_TIME);
        SpUtils.getInstance().put(AppConstants.KEY_SERVICE_START_TIME, DateUtils2.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        // Example: 40 minutes is 2,400,000 ms; with 25 minutes used today the delay is 15 minutes
        // (900,000 ms), with 40 or more it is 15 s, and on a new day the total is reset to 0 and
        // the full 40 minutes is used.
        long timex = 40 * 60 * 1000;
        boolean isToday = DateUtils2.IsToday(StringUtils.toString(start));
        if(isToday){
            if(time>=40){
                timex = 15*1000;
            }else{
                timex = timex -time*60*1000;
            }
        }else{
            SpUtils.getInstance().put(AppConstants.KEY_SERVICE_RUN_MINUTES,0);
        }
        AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
        long triggerAtTime = SystemClock.elapsedRealtime() + timex;

        Intent i = new Intent(this, MyAlarmReceiver.class);
        // Request code 0 and flags 0 here match those in onDestroy, so cancel there removes this
        // alarm.
        PendingIntent pi = PendingIntent.getBroadcast(this, 0, i, 0);
        // setExact needs API 19, hence the TargetApi annotation.
        manager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pi);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        String  start = SpUtils.getInstance().getString(AppConstants.KEY_SERVICE_START_TIME);

        //计算时间了
        int time = SpUtils.getInstance().getInt(AppConstants.KEY_SERVICE_RUN_MINUTES);
        // Once the total reaches 40 nothing more is added, until onStartCommand on another day
        // resets it to 0.
        if(time<40){
            int timex = DateUtils2.getDatePoor(new Date(),DateUtils2.stringToDate(start,"yyyy-MM-dd HH:mm:ss"));
            SpUtils.getInstance().put(AppConstants.KEY_SERVICE_RUN_MINUTES,time+timex);
        }
        AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent i = new Intent(this, MyAlarmReceiver.class);
        PendingIntent pi = PendingIntent.getBroadcast(this, 0, i, 0);
        manager.cancel(pi);
        super.onDestroy();
    }
}
