package com.telteria.live.baseutilslib.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.telteria.live.baseutilslib.utils.CountEntity;
import com.telteria.live.baseutilslib.utils.SpUtils;

/**
 * Application base: keeps the running instance, tracks open activities in the AppManager, and
 * holds the login token (stored under "token") and the unread counts.
 */
public abstract class BaseApplication extends Application {

    private static BaseApplication sInstance;

    private CountEntity countEntity;

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    /**
     * Makes application the running instance and tracks its activities.
     */
    public static synchronized void setApplication(BaseApplication application) {
        sInstance = application;
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManagerHolder.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManagerHolder.getAppManager().removeActivity(activity);
            }
        });
    }

    /**
     * The running application, or null before its onCreate.
     */
    public static BaseApplication getInstance() {
        return sInstance;
    }

    /**
     * The stored login token; empty when logged out.
     */
    public String getToken() {
        return SpUtils.getInstance().getString("token");
    }

    public void setToken(String token) {
        SpUtils.getInstance().saveString("token", token);
    }

    /**
     * The unread counts, created empty on first use.
     */
    public CountEntity getCountEntity() {
        if (countEntity == null) {
            countEntity = new CountEntity();
        }
        return countEntity;
    }

    public void setCountEntity(CountEntity countEntity) {
        this.countEntity = countEntity;
    }

    public abstract void startLongService();

    public abstract void stopLongService();

    /**
     * Clears the stored login.
     */
    public abstract void logOut();

    /**
     * Whether the web page cache belongs to an older app version.
     */
    public abstract boolean validateIsNewWebCache();
}
