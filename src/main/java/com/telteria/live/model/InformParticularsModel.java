/*
 * Announcement-details view model that adds nothing to ToolbarViewModel; its constructor only
 * forwards the Application.
 */
package com.telteria.live.model;

import android.app.Application;
import android.support.annotation.NonNull;

/**
 * 通告详情ViewModel
 */
public class InformParticularsModel extends ToolbarViewModel {
    public InformParticularsModel(@NonNull Application application) {
        super(application);
    }
}
