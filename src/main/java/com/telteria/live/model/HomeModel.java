/*
 * Home module view model with no state or commands; it only forwards the Application to
 * BaseViewModel.
 */
package com.telteria.live.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.telteria.live.baseutilslib.base.BaseViewModel;

/**
 * 首页模块的ViewModel
 */
public class HomeModel extends BaseViewModel {

    public HomeModel(@NonNull Application application) {
        super(application);
    }

}
