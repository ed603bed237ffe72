/*
 * Home family view model that adds nothing to ToolbarViewModel beyond forwarding the Application.
 */
package com.telteria.live.model;

import android.app.Application;
import android.support.annotation.NonNull;

/**
 * 首页家族
 */
public class HomeFamilyModel extends ToolbarViewModel {
    public HomeFamilyModel(@NonNull Application application) {
        super(application);
    }
}
