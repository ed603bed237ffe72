/*
 * Builds a title-less, transparent, cancelable dialog holding a radio group of three environment
 * modes. The stored int preference "mode" (1, 2 or 3) preselects the matching button. A
 * ModeCheckedListener then writes the user's new choice back to that preference, refreshes the URL
 * setting and closes the dialog.
 */
package com.telteria.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.SpUtils;

/**
 * 模式选择器
 */
public class EnvDialog {

    public Dialog dialog;

    private RadioGroup modeGroup;
    private Context context;

    public EnvDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        initDialog();
    }

    private void initDialog() {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.env_dialog, null);
        modeGroup = (RadioGroup) view.findViewById(R.id.radio_group);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setAttributes(wl);
        dialog.setCancelable(true);

        // Any stored value other than 1, 2 or 3 leaves every button unchecked.
        switch (SpUtils.getInstance().getInt("mode")) {
            case 1://开发者模式
                modeGroup.check(R.id.dev);
                break;
            case 2://测试环境
                modeGroup.check(R.id.test);
                break;
            case 3://线上环境
                modeGroup.check(R.id.line);
                break;
            default:
                break;
        }

        // Attached after the initial check, so preselecting a button does not itself fire the
        // listener that writes the preference and dismisses the dialog.
        modeGroup.setOnCheckedChangeListener(new ModeCheckedListener(this));
    }

    public void showDialog() {
        dialog.show();
    }
}
