/*
 * Turns the real-name submit button on only when the name and the ID number are both filled in.
 */
package com.telteria.live.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.StringUtils;

class RealNameTextWatcher implements TextWatcher {
    final RealNameAct activity;

    RealNameTextWatcher(RealNameAct activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The watcher ignores s and reads both fields from the view model, so the same check works
        // whichever field changed. The button turns red and enabled only if neither field is
        // blank; otherwise it turns gray and disabled.
        if (!StringUtils.isNullString(activity.binding.getViewModel().realName.get()) && !StringUtils.isNullString(activity.binding.getViewModel().idCardNumber.get())) {
            activity.binding.submitView.setBackgroundResource(R.drawable.bg_real_name_red);
            activity.binding.submitView.setEnabled(true);
        } else {
            activity.binding.submitView.setBackgroundResource(R.drawable.bg_real_name_gray);
            activity.binding.submitView.setEnabled(false);
        }
    }
}
