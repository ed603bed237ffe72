/*
 * Watches the change name screen's name field, showing the avatar image only while text is present
 * and showing the current length in the save text.
 */
package com.telteria.live.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class NameTextWatcher implements TextWatcher {
    private final ChangeNameAct activity;

    public NameTextWatcher(ChangeNameAct activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Empty text hides the avatar with GONE, so it also gives up its layout space.
        activity.binding.avatarImage.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        activity.binding.saveText.setText(String.valueOf(s.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
