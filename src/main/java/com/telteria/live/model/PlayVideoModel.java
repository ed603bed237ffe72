/*
 * Toolbar view model for video playback that adds nothing beyond its parent.
 */
package com.telteria.live.model;

import android.app.Application;
import android.support.annotation.NonNull;

public class PlayVideoModel extends ToolbarViewModel {

    public PlayVideoModel(@NonNull Application application) {
        super(application);
    }

}
