/*
 * Settings dialog with three text options, each of which calls CancelAttentionObserver's
 * SettingCallback with its own code and then dismisses. The codes are 1 for the chat setting item,
 * 2 for the private setting item and 3 for the chat permissions item; the callback decides what
 * each code does.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;

/**
 * 设置
 */

public class PermissionDialog extends BaseDialog {
    public PermissionDialog(Context context, CancelAttentionObserver.SettingCallback settingCallback) {
        super(context);
        setContentView(R.layout.doalog_chact_permissions);
        TextView chactSetting = (TextView) findViewById(R.id.chact_setting_bg);
        TextView setting_private = (TextView) findViewById(R.id.setting_private);
        TextView chact_permissions = (TextView) findViewById(R.id.chact_permissions);
        chactSetting.setOnClickListener((view) -> {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            settingCallback.settingInterFace(1);
            dismiss();
        });
        setting_private.setOnClickListener((view) -> {
            settingCallback.settingInterFace(2);
            dismiss();
        });
        chact_permissions.setOnClickListener((view) -> {
            settingCallback.settingInterFace(3);
            dismiss();
        });
    }
}
