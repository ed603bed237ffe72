/*
 * Toolbar view model for the photo editing screen; it adds nothing to ToolbarViewModel.
 */
package com.telteria.live.model;

import android.app.Application;
import android.support.annotation.NonNull;

public class EditPhotoModel extends ToolbarViewModel {

    public EditPhotoModel(@NonNull Application application) {
        super(application);
    }
}
