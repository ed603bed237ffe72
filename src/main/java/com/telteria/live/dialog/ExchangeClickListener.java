/*
 * Handles the exchange button. It accepts the typed amount only as a nonzero integer no larger
 * than the balance divided by 100, then passes it to the listener and closes the dialog.
 */
package com.telteria.live.dialog;

import android.view.View;

import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class ExchangeClickListener implements View.OnClickListener {
    final EnvelopeDialog dialog;

    final Long totalMoney;
    final EnvelopeDialog.ConversionListener listener;

    ExchangeClickListener(EnvelopeDialog dialog, Long totalMoney, EnvelopeDialog.ConversionListener listener) {
        this.dialog = dialog;
        this.totalMoney = totalMoney;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        String money = dialog.moneyEdit.getText().toString();

        if (StringUtils.stringToInt(money) == 0) {
            ToastUtils.showShort("输入金额不能为0");
            return;
        } else if (StringUtils.stringToInt(money) > totalMoney * 0.01) {
            ToastUtils.showShort("输入金额不能大于当前金额");
            return;
        }
        // With no listener the amount is dropped, but the dialog still closes.
        if (listener != null) {
            listener.changeResults(StringUtils.stringToInt(money));
        }
        dialog.dismiss();
    }
}
