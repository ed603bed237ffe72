/*
 * Collects a duration in minutes. ChargeConfirmClickListener checks the input (non-empty, numeric,
 * at most 60) and only then passes the typed text to ChargeTypeListener and closes the dialog.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;

/**
 * 时长设置弹窗
 *
 */
public class TimeSettingDialog extends BaseDialog {
    public interface ChargeTypeListener{
        /**
         * command is the raw input string, such as "30", not a parsed number.
         */
        void chargeType(String command);
    }

    public TimeSettingDialog(Context context, ChargeTypeListener callback) {
        super(context);
        setContentView(R.layout.dialog_setting_time);

        EditText inputText = findViewById(R.id.charge_result);
        TextView confirmButton = findViewById(R.id.charge_ok);
        confirmButton.setOnClickListener(new ChargeConfirmClickListener(this,inputText,callback));
    }

}
