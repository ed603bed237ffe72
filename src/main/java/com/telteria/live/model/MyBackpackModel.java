/*
 * Adds nothing to ToolbarViewModel; it only forwards the application to its constructor.
 */
package com.telteria.live.model;

import android.app.Application;
import android.support.annotation.NonNull;

public class MyBackpackModel extends ToolbarViewModel {

    public MyBackpackModel(@NonNull Application application) {
        super(application);
    }
}
