// Stand-in for the analytics SDK (com.umeng.analytics; the served com.umeng.umsdk:common AAR does
// not load under Robolectric: its classes fail bytecode verification). Analytics is not rebuilt:
// this keeps the settings and the signed-in account in memory and sends nothing.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {AUTO, MANUAL}

    private static boolean catchUncaughtExceptions;
    private static PageMode pageMode = PageMode.AUTO;
    private static String profileId;

    public static void setCatchUncaughtExceptions(boolean enabled) {
        catchUncaughtExceptions = enabled;
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onProfileSignIn(String id) {
        profileId = id;
    }

    public static void onProfileSignOff() {
        profileId = null;
    }
}
