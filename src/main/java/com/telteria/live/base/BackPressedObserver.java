/*
 * LiveData observer that calls BaseActivity.onBackPressed whenever its Void value is delivered;
 * the value itself is ignored.
 */
package com.telteria.live.base;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class BackPressedObserver implements Observer<Void> {
    final BaseActivity activity;

    BackPressedObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Void v) {
        activity.onBackPressed();
    }
}
