/*
 * Toolbar view model for the earnings details screen; it adds nothing to ToolbarViewModel.
 */
package com.telteria.live.model;

import android.app.Application;
import android.support.annotation.NonNull;

public class EarningsDetailsModel extends ToolbarViewModel {
    public EarningsDetailsModel(@NonNull Application application) {
        super(application);
    }
}
