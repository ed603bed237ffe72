/*
 * Dialog that shows the user's total coin count and lets them enter an amount to exchange.
 * Validation and reporting happen in SendMoneyExchangeListener, which receives the same total and
 * callback.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.utils.StringUtils;

public class SendMoneyDialog extends BaseDialog {

    /**
     * Package-private so the exchange listener reads its text at click time.
     */
    EditText amountEdit;
    public SendMoneyDialog(Context mContext, long totalCoins,ResultCallback callback) {
        super(mContext);
        setContentView(R.layout.dialog_send);
        amountEdit = findViewById(R.id.money_et);
        ((TextView) findViewById(R.id.star_tv)).setText(StringUtils.toString(totalCoins));
        findViewById(R.id.close_iv).setOnClickListener(new SendMoneyCloseListener(this));
        findViewById(R.id.exchange_tv).setOnClickListener(new SendMoneyExchangeListener(this, totalCoins, callback));
    }


    public interface ResultCallback{
        void changeResults(String money);
    }
}
