/*
 * LiveData observer that turns a parameter map into a navigation call. It reads the target class
 * and a Bundle under BaseViewModel.ParameterField keys and passes them to
 * BaseActivity.startActivity.
 */
package com.telteria.live.base;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.telteria.live.baseutilslib.base.BaseViewModel;

import java.util.Map;

class StartActivityObserver implements Observer<Map<String, Object>> {
    final BaseActivity activity;

    StartActivityObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Map<String, Object> params) {
        // Both values must have exactly these types, because a mismatched cast throws
        // ClassCastException at run time.
        Class<?> cls = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
        Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
        activity.startActivity(cls, bundle);

    }
}
