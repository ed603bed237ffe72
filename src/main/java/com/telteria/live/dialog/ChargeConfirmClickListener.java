/*
 * Checks the minutes typed into the time-setting dialog. If they pass, it hands the text to the
 * dialog's listener and closes the dialog; a rejected entry shows a toast and leaves the dialog
 * open.
 */
package com.telteria.live.dialog;

import android.view.View;
import android.widget.EditText;

import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class ChargeConfirmClickListener implements View.OnClickListener {

    final TimeSettingDialog dialog;
    final EditText inputText;
    final TimeSettingDialog.ChargeTypeListener callback;

    ChargeConfirmClickListener(TimeSettingDialog dialog, EditText inputText, TimeSettingDialog.ChargeTypeListener callback) {
        this.dialog = dialog;
        this.inputText = inputText;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if(StringUtils.isNullString(inputText.getText().toString())){
            ToastUtils.showShortSafe("请输入有效的时长");
            return;
        }
        int minutes;
        try {
            // Non-numeric text such as "abc", or a number beyond int range, throws here and gets
            // the same toast as the empty check.
            minutes = Integer.parseInt(inputText.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showShortSafe("请输入有效的时长");
            return;
        }
        // Only the upper bound is checked: 60 passes, 61 is rejected.
        if(minutes > 60){
            ToastUtils.showShortSafe("最大只能设置60分钟");
            return;
        }

        // The listener gets the original text, not the parsed int, so "05" arrives as "05".
        callback.chargeType(inputText.getText().toString());
        dialog.dismiss();
    }

}
