/*
 * Shows a title, an editable text field prefilled with content, and two buttons with labels chosen
 * by the caller. The first button closes without calling back; the second passes non-empty text to
 * InputListener and then closes.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.utils.ToastUtils;

public class InputTextDialog extends BaseDialog {
    public InputTextDialog(Context context, String title, String content, String btn1, String btn2, InputListener listener) {
        super(context);
        setContentView(R.layout.dialog_create_text);
        TextView dialogTitle = findViewById(R.id.dialog_title);
        EditText dialogContent = findViewById(R.id.dialog_content);
        TextView dialogBtn1 = findViewById(R.id.dialog_btn1);
        TextView dialogBtn2 = findViewById(R.id.dialog_btn2);
        dialogTitle.setText(title);
        dialogContent.setText(content);
        dialogBtn1.setText(btn1);
        dialogBtn2.setText(btn2);
        InputTextDialog dialog=this;
        dialogBtn1.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialogBtn2.setOnClickListener(v -> {
            //确认
            if (TextUtils.isEmpty(dialogContent.getText().toString())) {
                ToastUtils.showShort("请输入文字");
                return;
            }
            // The listener runs before dismiss and gets the text as it reads at the moment of the
            // tap.
            listener.changeData(dialogContent.getText().toString());
            dialog.dismiss();
        });

    }

    /**
     * Called only with non-empty text, once per accepted tap of the second button.
     */
    public interface InputListener {
        void changeData(String content);
    }
}
