// Stand-in for the JPush SDK (cn.jpush): no push server is reached. Push can be stopped and
// resumed, and the alias is kept; each alias operation's result goes to the app's
// JPushMessageReceiver subclasses named in its manifest, on the main thread.
package cn.jpush.android.api;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {

    /** Error code of an alias set while push is stopped. */
    public static final int ERROR_PUSH_STOPPED = 6022;

    private static boolean stopped;
    private static String alias;

    /** There is no SDK log to switch here. */
    public static void setDebugMode(boolean debug) {
    }

    /** There is no push service to start here; push counts as running until stopPush. */
    public static void init(Context context) {
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    /** Sets the alias unless push is stopped; the result names the sequence number. */
    public static void setAlias(Context context, int sequence, String newAlias) {
        int errorCode = stopped ? ERROR_PUSH_STOPPED : 0;
        if (errorCode == 0) {
            alias = newAlias;
        }
        Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (JPushMessageReceiver receiver : receivers(app)) {
                receiver.onReceive(app, JPushMessageReceiver.aliasResult(sequence, newAlias, errorCode));
            }
        });
    }

    private static List<JPushMessageReceiver> receivers(Context context) {
        List<JPushMessageReceiver> found = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
            if (info.receivers == null) {
                return found;
            }
            for (ActivityInfo receiver : info.receivers) {
                Class<?> type = Class.forName(receiver.name, true, context.getClassLoader());
                if (JPushMessageReceiver.class.isAssignableFrom(type)) {
                    found.add((JPushMessageReceiver) type.getDeclaredConstructor().newInstance());
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("push receivers cannot be made", e);
        }
        return found;
    }
}
