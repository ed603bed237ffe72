// Stand-in for the SwipeBackLayout library (me.imid.swipebacklayout): window helpers.
package me.imid.swipebacklayout.lib;

import android.app.Activity;

public final class Utils {

    private Utils() {
    }

    /** Lets the activities below show through this one. */
    public static void convertActivityToTranslucent(Activity activity) {
        activity.setTranslucent(true);
    }
}
