/*
 * Watches the fuzzy query input, and when its text is exactly 9 characters, hides the keyboard and
 * looks the user up with selectUserByXihaCode.
 */
package com.telteria.live.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.utils.SoftKeyboardHelper;

class XihaCodeWatcher implements TextWatcher {

    final FuzzyQueryLiveAct activity;

    XihaCodeWatcher(FuzzyQueryLiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field's whole text rather than the changed span s. Each change that leaves
        // exactly 9 characters triggers a lookup, so typing a tenth character and deleting it runs
        // the lookup again.
        String inputString = activity.binding.actFuzzyContext.getText().toString();
        if (!StringUtils.isNullString(inputString)) {
            if (inputString.length() == 9) {
                SoftKeyboardHelper.hideSoftInput();
                activity.selectUserByXihaCode(inputString);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        //do nothing
    }
}
