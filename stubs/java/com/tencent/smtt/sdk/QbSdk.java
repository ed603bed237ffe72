// Stand-in for the Tencent X5 web SDK (com.tencent.smtt): no X5 core is loaded; web views use the
// system WebView, and the init callback is told so.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {

    /** Told when web core setup has ended; isX5 says whether the X5 core is in use. */
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    /** Reports on the main thread that setup is done, with the system core in use. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(false);
            }
        });
    }
}
