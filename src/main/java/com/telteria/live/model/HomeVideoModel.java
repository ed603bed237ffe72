/*
 * Home video view model with no fields or commands; its constructor only forwards the Application.
 */
package com.telteria.live.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.telteria.live.baseutilslib.base.BaseViewModel;

/**
 * 主页视频
 */
public class HomeVideoModel extends BaseViewModel {
    public HomeVideoModel(@NonNull Application application) {
        super(application);
    }
}
