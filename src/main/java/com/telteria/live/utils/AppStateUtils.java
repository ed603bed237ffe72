package com.telteria.live.utils;

import com.telteria.live.baseutilslib.utils.SpUtils;

/**
 * Launch state stored on the device.
 */
public class AppStateUtils {

    /**
     * Whether the guide pages have been seen to the end (stored by the guide's last page). The
     * splash opens the guide while this is false.
     */
    public static boolean isFirstIn() {
        return SpUtils.getInstance().getBoolean(AppConstants.GUIDE_SHOWN);
    }
}
