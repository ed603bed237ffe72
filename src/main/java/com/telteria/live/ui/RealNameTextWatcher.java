package com.telteria.live.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.StringUtils;

import unnamed.ActRealNameBinding;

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

    /**
     * Submit is enabled with the red background only when both name and ID number are non-empty.
     * It reads the view model, not s, so the check covers both fields whichever one changed.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (!StringUtils.isNullString(((ActRealNameBinding) activity.binding).getViewModel().realName.get()) && !StringUtils.isNullString(((ActRealNameBinding) activity.binding).getViewModel().idCardNumber.get())) {
            ((ActRealNameBinding) activity.binding).submitView.setBackgroundResource(R.drawable.bg_real_name_red);
            ((ActRealNameBinding) activity.binding).submitView.setEnabled(true);
        } else {
            ((ActRealNameBinding) activity.binding).submitView.setBackgroundResource(R.drawable.bg_real_name_gray);
            ((ActRealNameBinding) activity.binding).submitView.setEnabled(false);
        }
    }
}
