package com.telteria.live.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the name and phone fields of the create-family screen and re-checks the submit button
 * after every edit.
 */
class ButtonStatusWatcher implements TextWatcher {
    final CreateFamilyAct activity;

    ButtonStatusWatcher(CreateFamilyAct act) {
        activity = act;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.btnStatus();
    }
}
