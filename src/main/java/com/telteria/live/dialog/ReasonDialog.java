/*
 * Bottom sheet for typing a report reason. It shows itself while being built, fills the input with
 * the given text and opens the soft keyboard on it. Sending non-empty text passes it to
 * TitleListener and closes the dialog. Closing hides the keyboard, and a keyboard hide in turn
 * closes the dialog through KeyboardHideListener.
 */
package com.telteria.live.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telteria.live.R;
import com.telteria.live.utils.SoftKeyboardHelper;

/**
 * 描述: 举报理由
 */
public class ReasonDialog extends Dialog {
    public ReasonDialog(final Context context, String hint, TitleListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.reason_dialog, null);

        setContentView(inflate);
        //设置dialog显示位置
        Window window = getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // The constructor shows the dialog itself, so callers only need to construct it.
        show();
        EditText dialog_edt = (EditText) inflate.findViewById(R.id.dialog_edt);
        // The hint argument becomes real editable text, not a placeholder, so sending without
        // editing submits it as the reason.
        dialog_edt.setText(hint);
        // This listener stays registered, so it runs on every layout pass of the field and
        // requests focus and the keyboard each time.
        dialog_edt.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (dialog_edt != null) {
                dialog_edt.requestFocus(); //让文本有焦点
                InputMethodManager m = (InputMethodManager) dialog_edt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                m.showSoftInput(dialog_edt, 0); //显式要求输入法出来
            }
        });
        ReasonDialog dialog = this;
        setOnDismissListener(v -> {
            InputMethodManager manager = ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
            if (manager.isActive())
                manager.hideSoftInputFromWindow(dialog.getWindow().getDecorView().getWindowToken(), 0);//对话框关闭时收起输入法
        });

        // The cast requires the context to be an Activity; any other context throws a
        // ClassCastException here.
        SoftKeyboardHelper.setListener((Activity) context, new KeyboardHideListener(this));
        ImageView sendIv = (ImageView) inflate.findViewById(R.id.dialog_send);
        sendIv.setOnClickListener(new ReasonSendClickListener(this, dialog_edt, listener));
    }

    public interface TitleListener {
        void sendTitle(String title);
    }

}
