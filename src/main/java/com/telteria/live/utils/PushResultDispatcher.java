package com.telteria.live.utils;

import android.content.Context;

import com.telteria.live.baseutilslib.utils.LogUtils;

import cn.jpush.android.api.JPushMessage;

/**
 * Takes the results of the JPush tag, alias and mobile-number operations that MyJPushMessageReceiver
 * receives, and writes each to the debug log: the operation, its sequence number and whether it
 * succeeded (error code 0) or failed with which code.
 */
public class PushResultDispatcher {

    private static PushResultDispatcher instance;

    private PushResultDispatcher() {
    }

    public static synchronized PushResultDispatcher getInstance() {
        if (instance == null) {
            instance = new PushResultDispatcher();
        }
        return instance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("tag", jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("check tag", jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        log("alias " + jPushMessage.getAlias(), jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        log("mobile number", jPushMessage);
    }

    private void log(String operation, JPushMessage jPushMessage) {
        if (jPushMessage.getErrorCode() == 0) {
            LogUtils.d("push", operation, "sequence", jPushMessage.getSequence(), "succeeded");
        } else {
            LogUtils.d("push", operation, "sequence", jPushMessage.getSequence(), "failed, error code",
                    jPushMessage.getErrorCode());
        }
    }
}
