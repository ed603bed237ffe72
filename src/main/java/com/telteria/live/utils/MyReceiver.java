/*
 * Handles JPush broadcasts in two ways. When a notification arrives, onReceive passes its extras
 * to receivingNotification, which plays a local sound for "money" pushes. When a notification is
 * tapped, onReceive passes them to openNotification, which starts an activity chosen by the same
 * "type" field. Both paths read "type" from the JSON in the EXTRA string and return quietly if
 * that string cannot be parsed.
 */
package com.telteria.live.utils;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;

import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.ui.CallHistoryAct;
import com.telteria.live.ui.MyMoneyAct;

import java.io.IOException;

import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * Fetched lazily on the first broadcast this instance handles and reused after that.
     */
    private NotificationManager notificationManager;
    /**
     * Holds the player made for the latest money sound; each player releases itself when playback
     * completes.
     */
    private MediaPlayer mediaPlayer;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every exception from either branch is caught and ignored, so nothing propagates out of
        // onReceive.
        try {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {

                // The sound method needs API 21 (LOLLIPOP), so devices below that get the
                // notification without the sound.
                if (Build.VERSION.SDK_INT >= 21) {
                    receivingNotification(context, bundle);
                }

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                openNotification(context, bundle);
            }

        } catch (Exception e) {

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void receivingNotification(Context context, Bundle bundle) {

        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String content = bundle.getString("cn.jpush.android.ALERT");
        String extrasStr = bundle.getString("cn.jpush.android.EXTRA");
        String type = "";
        // Missing or non-JSON extras throw and end the method; a missing "type" key gives an empty
        // string from optString, which matches no branch.
        try {
            JSONObject jsonObject = new JSONObject(extrasStr);
            type = jsonObject.optString("type");
        } catch (Exception e) {
            return;
        }

        if ("money".equals(type)) {

            try {
                // This default sound is replaced only when the number parsed from the alert text
                // equals exactly 9 or 39; for example, a parsed 39.0 selects
                // money_thirty_nine.mp3, while any other value keeps money_other.mp3.
                String path = FileUtils2.getIngent().getAssetsCacheFile(context, "money_other.mp3");

                if (StringUtils.stringToDouble(StringUtils.getNumberPoint(content)) == 9) {
                    path = FileUtils2.getIngent().getAssetsCacheFile(context, "money_nine.mp3");

                } else if (StringUtils.stringToDouble(StringUtils.getNumberPoint(content)) == 39) {
                    path = FileUtils2.getIngent().getAssetsCacheFile(context, "money_thirty_nine.mp3");
                }

                mediaPlayer = new MediaPlayer();
                Uri uri = Uri.parse(path);
                mediaPlayer.setDataSource(context, uri);
                // prepare() is synchronous and must finish before start(); the completion listener
                // then frees the player once the sound ends.
                mediaPlayer.prepare();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
                // On an IOException the sound never starts and no completion callback fires, so
                // the player is released here instead.
                mediaPlayer.release();
            }

        }
    }

    /**
     * Routes a tapped notification: "money" opens MyMoneyAct, "family" opens CallHistoryAct, and
     * any other type does nothing.
     */
    private void openNotification(Context context, Bundle bundle) {
        String extrasStr = bundle.getString("cn.jpush.android.EXTRA");
        String type = "";
        try {
            JSONObject jsonObject = new JSONObject(extrasStr);
            type = jsonObject.optString("type");
        } catch (Exception e) {
            return;
        }

        if ("money".equals(type)) {
            Intent intent = new Intent(context, MyMoneyAct.class);
            // NEW_TASK is needed because startActivity is called from a receiver's Context rather
            // than from an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ("family".equals(type)) {
            //只有已加入家族的用户才会跳转
            UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
            // A null userInfo, meaning none is stored under "userInfo", also stops the navigation.
            if (userInfo == null || userInfo.getJoinFamilyFlag() != 1) {
                return;
            }
            Intent intent = new Intent(context, CallHistoryAct.class);
            Bundle bl = new Bundle();
            bl.putInt("formType", 3);
            intent.putExtras(bl);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
