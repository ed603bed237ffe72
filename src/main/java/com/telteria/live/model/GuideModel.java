/*
 * Reads AppStateUtils.isFirstIn() once in initSplash and publishes the result on firstInEvent for
 * an observer; no network call or other state is involved.
 */
package com.telteria.live.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.telteria.live.baseutilslib.base.BaseViewModel;
import com.telteria.live.utils.AppStateUtils;

import unnamed.SingleLiveEvent;

public class GuideModel extends BaseViewModel {
    public SingleLiveEvent<Boolean> firstInEvent = new SingleLiveEvent<>();

    public GuideModel(@NonNull Application application) {
        super(application);
    }

    public void initSplash() {
        firstInEvent.setValue(AppStateUtils.isFirstIn());
    }
}
