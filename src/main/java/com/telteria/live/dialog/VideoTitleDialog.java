/*
 * Bottom-anchored dialog for editing a short video title. The constructor shows the dialog itself,
 * fills in the EditText, and on each layout pass focuses it and asks for the soft keyboard. It
 * closes in three ways: the send button through SendClickListener once the text is non-empty, the
 * keyboard hiding through KeyboardDismissListener registered on the host Activity, and any other
 * dismiss. Every dismissal also hides the keyboard through the dismiss listener.
 */
package com.telteria.live.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.telteria.live.R;
import com.telteria.live.utils.SoftKeyboardHelper;

/**
 * 视频标题
 *
 */

public class VideoTitleDialog extends Dialog {
    public VideoTitleDialog(Context context, String defaultText, TitleSendListener sendListener) {
        super(context, R.style.ActionSheetDialogStyle);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_video_edit, null);
        setContentView(dialogView);
        Window window = this.getWindow();
        // Full width, wrap-content height and bottom gravity together make the dialog a sheet
        // along the bottom of the screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // Because show() is called inside the constructor, the dialog is already visible when
        // creation returns.
        this.show();//只有dialog显示了才会有Window SoftKeyboard
        final EditText edit = dialogView.findViewById(R.id.dialog_edt);
        edit.setText(defaultText);
        // The listener stays registered, so focus and showSoftInput are requested again on every
        // global layout pass.
        edit.getViewTreeObserver().addOnGlobalLayoutListener(()->{
            if (edit!=null){
                //editText获取焦点
                edit.requestFocus();
                //弹出键盘
                InputMethodManager inputMethodManager = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(edit, 0);
            }
        });
        setOnDismissListener(dialog -> {
            //dialog被取消时隐藏输入法布局
            InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im.isActive()) {
                im.hideSoftInputFromWindow(VideoTitleDialog.this.getWindow().getDecorView().getWindowToken(), 0);
            }
        });
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here, after the dialog is already showing.
        SoftKeyboardHelper.setListener(((Activity) context), new KeyboardDismissListener(this));
        ImageView dialogSend = dialogView.findViewById(R.id.dialog_send);
        // SendClickListener holds this dialog, the edit field and sendListener, and reads the text
        // only when tapped.
        dialogSend.setOnClickListener(new SendClickListener(this, edit, sendListener));
    }

    public interface TitleSendListener{
        void sendTitle(String title);
    }


}
