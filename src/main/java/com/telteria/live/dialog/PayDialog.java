/*
 * Shows a two-button payment chooser; each button's listener shows a toast, reports the choice
 * through PayCallback.Payment and dismisses the dialog.
 */
package com.telteria.live.dialog;

import android.content.Context;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;

public class PayDialog extends BaseDialog {
    public PayDialog(final Context context, final PayCallback listener) {
        super(context);
        setContentView(R.layout.dialog_pay_layout);
        findViewById(R.id.wei_xin).setOnClickListener(new WeixinPayClickListener(this, listener));
        findViewById(R.id.alipy).setOnClickListener(new AlipayClickListener(this, listener));
    }
    public interface PayCallback{
        /**
         * true comes from the alipy view, false from wei_xin.
         */
        public void Payment(boolean flag);
    }
}
