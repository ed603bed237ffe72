package com.telteria.live.baseutilslib.basedialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.telteria.live.baseutilslib.R;

/**
 * Small "loading" dialog (layout dialog_loading) on a transparent window. Touches outside do not
 * close it; back cancels it.
 */
public class LoadingDialog2 extends Dialog {

    public LoadingDialog2(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setDimAmount(0f);
        }
        setCanceledOnTouchOutside(false);
    }
}
