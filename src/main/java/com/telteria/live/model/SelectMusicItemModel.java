/*
 * Holds no state of its own and only passes the application to BaseViewModel.
 */
package com.telteria.live.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.telteria.live.baseutilslib.base.BaseViewModel;

public class SelectMusicItemModel extends BaseViewModel {
    public SelectMusicItemModel(@NonNull Application application) {
        super(application);
    }
}
