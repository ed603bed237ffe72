package com.telteria.live.baseutilslib.http;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.telteria.live.baseutilslib.base.AppManagerHolder;
import com.telteria.live.ui.GuideAct;
import com.telteria.live.ui.SplashActivity;
import com.telteria.live.utils.AppUtils;

import unnamed.RetrofitClient;

/**
 * Observer that hands the whole reply to onNext and failures to onFailure.
 */
public abstract class NetSubscribe<T> implements Observer<NetResponse<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        RxTransformers.ResponseThrowable error = RxTransformers.handleException(e);
        onFailure(error.code, error.message);
    }

    @Override
    public void onComplete() {
    }

    /**
     * Base handling of a failure: a 401 (login expired) asks for a new login, a 402 (logged in on
     * another device) opens the full exit dialog; on the splash and the guide both are left to the
     * main screen's own calls. Returns whether the failure was handled here.
     */
    protected boolean onFailure(int code, String message) {
        return loginEnded(code);
    }

    /** The 401 and 402 handling that every observer of an API reply shares. */
    static boolean loginEnded(int code) {
        if (code == 401) {
            RetrofitClient.getInstance().startActivity(true);
            return true;
        }
        if (code == 402) {
            Activity current = AppManagerHolder.getAppManager().currentActivity();
            // As for 401 (LoginRedirectCallback), the splash and the guide, which start the main
            // screen when they end, leave it to the main screen's own calls.
            if (!(current instanceof SplashActivity) && !(current instanceof GuideAct)) {
                AppUtils.loadFullExitDialog(current);
            }
            return true;
        }
        return false;
    }
}
