/*
 * LiveData observer that calls BaseActivity.showDialog each time a String value is delivered.
 */
package com.telteria.live.base;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class ShowDialogObserver implements Observer<String> {
    final BaseActivity activity;

    ShowDialogObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable String msg) {
        activity.showDialog();
    }
}
