/*
 * Validates the chosen range when the confirm button is tapped. Both dates must be set, and the
 * end must not fall before the start. Otherwise a toast names the rule that failed and the dialog
 * stays open. Only a valid range reaches the callback, and then the dialog closes.
 */
package com.telteria.live.dialog;

import android.view.View;

import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.utils.DateUtils2;

import java.util.Date;

class ConfirmClickListener implements View.OnClickListener {
    final TimeRangeDialog dialog;
    final TimeRangeDialog.TimeRangeCallback callback;

    ConfirmClickListener(TimeRangeDialog dialog, TimeRangeDialog.TimeRangeCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isNullString(dialog.startTime)) {
            ToastUtils.showShort("请选择开始时间");
        } else if (StringUtils.isNullString(dialog.endTime)) {
            ToastUtils.showShort("请选择结束时间");
        } else {
            Date endTime = DateUtils2.stringToDate(dialog.endTime, "yyyy-MM-dd");
            Date startTime = DateUtils2.stringToDate(dialog.startTime, "yyyy-MM-dd");
            // Both strings are parsed with the same pattern selBirthday used to write them. Equal
            // dates pass, since only a negative comparison is rejected. A null callback still lets
            // the dialog close.
            if (DateUtils2.compareDate(endTime, startTime) < 0) {
                ToastUtils.showShort("结束时间不能小于开始时间");
            } else {
                if (callback != null) {
                    callback.back(dialog.startTime, dialog.endTime);
                }
                dialog.dismiss();
            }
        }
    }
}
