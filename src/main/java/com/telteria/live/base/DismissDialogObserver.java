/*
 * LiveData observer that hides the activity's dialog through BaseActivity.dismissDialog each time
 * its Void value is delivered.
 */
package com.telteria.live.base;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class DismissDialogObserver implements Observer<Void> {
    final BaseActivity activity;

    DismissDialogObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Void v) {
        activity.dismissDialog();
    }
}
