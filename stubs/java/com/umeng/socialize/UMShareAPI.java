// Stand-in for the UMeng share SDK (com.umeng.socialize): sign-in with a platform. No platform app is reachable here, so getPlatformInfo() reports
// onStart and then onError on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                    new UnsupportedOperationException("no sign-in platform on this device: " + platform));
        });
    }

    /** Results of platform apps would finish a share or sign-in here; none is ever started. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
