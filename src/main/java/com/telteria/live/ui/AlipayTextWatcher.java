/*
 * Keeps the bind screen's submit button in step with two view-model fields. After any text change
 * it re-checks both fields: the button is enabled with the red background only when both are
 * non-empty, and otherwise it is disabled with the gray one.
 */
package com.telteria.live.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.StringUtils;

class AlipayTextWatcher implements TextWatcher {
    final BindAlipayAct activity;

    AlipayTextWatcher(BindAlipayAct bindAlipayAct) {
        activity = bindAlipayAct;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable argument is ignored and both fields are read from the view model, so the
        // result does not depend on which input changed.
        if (StringUtils.isNullString(activity.binding.getViewModel().aliAccount.get()) ||
                StringUtils.isNullString(activity.binding.getViewModel().realName.get())) {
            activity.binding.submitBtn.setBackgroundResource(R.drawable.bg_real_name_gray);
            activity.binding.submitBtn.setEnabled(false);
        } else {
            activity.binding.submitBtn.setBackgroundResource(R.drawable.bg_real_name_red);
            activity.binding.submitBtn.setEnabled(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
