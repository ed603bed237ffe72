/*
 * Keeps the lucky-draw total current. After any edit, totalText shows the amount field times the
 * count field, each parsed as a long, or "0" when either field is empty. For example, amount 20
 * and count 5 give "100".
 */
package com.telteria.live.dialog;

import android.text.Editable;
import android.text.TextWatcher;

class LuckyAmountWatcher implements TextWatcher {
    final LuckyDrawDialog dialog;

    LuckyAmountWatcher(LuckyDrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are read from the dialog instead of s, so one class serves whichever field
        // changed. An edit to either field recomputes the same product.
        if (dialog.moneyEdit.getText().toString().equals("") || dialog.dataEdit.getText().toString()
                .equals("")) {
            dialog.totalText.setText("0");
        } else {
            dialog.totalText
                    .setText(String.valueOf(Long.parseLong(dialog.moneyEdit.getText().toString()) *
                            Long
                                    .parseLong(dialog.dataEdit.getText().toString())));
        }
    }
}
