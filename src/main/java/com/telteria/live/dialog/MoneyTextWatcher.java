/*
 * Reacts to each edit of the amount field. Non-empty input activates the exchange button and
 * requests a conversion preview, with the amount multiplied by 100. Empty input restores the plain
 * button and shows zero coins.
 */
package com.telteria.live.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class MoneyTextWatcher implements TextWatcher {
    final EnvelopeDialog dialog;

    MoneyTextWatcher(EnvelopeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (!StringUtils.isNullString(dialog.moneyEdit.getText().toString())) {
            dialog.exchangeView.setBackgroundResource(R.mipmap.envelope_buttom_bg_1);
            // Reads the field rather than charSequence; inside onTextChanged both already hold the
            // new text.
            Long money = StringUtils.stringToLong(dialog.moneyEdit.getText().toString());
            // Over-balance input only shows a toast and sends no request, while the button keeps
            // its active background.
            if (money > dialog.totalMoney * 0.01) {
                ToastUtils.showShort("输入金额不能大于当前金额");
                return;
            }
            // Multiplies by 100, so typing 12 sends 1200.
            dialog.checkConversion((money * 100));
        } else {
            dialog.exchangeView.setBackgroundResource(R.mipmap.envelope_buttom_bg);
            dialog.starCountView.setText("0" + "嘻哈币");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
