/*
 * A toolbar view model for the music screen with no state or behavior of its own.
 */
package com.telteria.live.model;

import android.app.Application;
import android.support.annotation.NonNull;

/**
 * desc   :  音乐
 */
public class MusicModel extends ToolbarViewModel {

    public MusicModel(@NonNull Application application) {
        super(application);
    }
}
