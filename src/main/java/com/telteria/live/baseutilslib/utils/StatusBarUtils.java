package com.telteria.live.baseutilslib.utils;

import android.content.res.Resources;

import com.telteria.live.baseutilslib.base.BaseApplication;

public class StatusBarUtils {

    /**
     * Height of the system status bar in pixels, 0 if the system does not say.
     */
    public static int getStatusBarHeight() {
        Resources resources = BaseApplication.getInstance().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
