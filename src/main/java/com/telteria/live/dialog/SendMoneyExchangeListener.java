/*
 * Validates the entered amount against the total shown in SendMoneyDialog and, if it passes,
 * reports it and closes the dialog.
 */
package com.telteria.live.dialog;

import android.view.View;

import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class SendMoneyExchangeListener implements View.OnClickListener {
    final SendMoneyDialog dialog;
    final long totalCoins;
    final SendMoneyDialog.ResultCallback callback;
    SendMoneyExchangeListener(final SendMoneyDialog dialog,final long totalCoins,final SendMoneyDialog.ResultCallback callback){
        this.dialog = dialog;
        this.totalCoins = totalCoins;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        String money = dialog.amountEdit.getText().toString();
        // Checks run on the parsed value. With totalCoins 100, "0" and "150" are rejected with a
        // toast and the dialog stays open, while "50" passes.
        if (StringUtils.stringToLong(money) == 0) {
            ToastUtils.showShort("输入嘻哈币不能为0");
            return;
        }
        if (StringUtils.stringToLong(money) > totalCoins) {
            ToastUtils.showShort("输入嘻哈币数量不能大于总数量");
            return;
        }
        if (callback != null) {
            // The raw text is reported, not the parsed number; a null callback skips reporting but
            // the dialog still closes.
            callback.changeResults(money);
        }
        dialog.dismiss();
    }
}
