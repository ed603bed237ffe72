/*
 * View model for the music picker; its only action closes the screen by calling the inherited
 * finish.
 */
package com.telteria.live.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.telteria.live.baseutilslib.base.BaseViewModel;

import unnamed.ConditionalAction;

public class SelectMusicModel extends BaseViewModel {

    public SelectMusicModel(@NonNull Application application) {
        super(application);
    }

    public final ConditionalAction onFinishClick = new ConditionalAction<>(this::finish);
}
