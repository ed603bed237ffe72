package com.telteria.live.baseutilslib.base;

/**
 * Holds the one AppManager of the process.
 */
public class AppManagerHolder {

    private static final AppManager APP_MANAGER = new AppManager();

    public static AppManager getAppManager() {
        return APP_MANAGER;
    }
}
