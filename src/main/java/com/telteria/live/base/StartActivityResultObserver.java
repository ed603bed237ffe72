/*
 * Works like StartActivityObserver but launches for a result. It also reads a request code and
 * hands the class, Bundle and code to BaseActivity.startActivityResult.
 */
package com.telteria.live.base;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.telteria.live.baseutilslib.base.BaseViewModel;

import java.util.Map;

class StartActivityResultObserver implements Observer<Map<String, Object>> {
    final BaseActivity activity;

    StartActivityResultObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Map<String, Object> params) {
        Class<?> cls = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);

        Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
        // The request code is stored boxed, so this cast unboxes an Integer; a missing entry
        // throws NullPointerException here.
        int requestCode = (int) params.get(BaseViewModel.ParameterField.REQUEST_CODE);
        activity.startActivityResult(cls, bundle, requestCode);
    }
}
