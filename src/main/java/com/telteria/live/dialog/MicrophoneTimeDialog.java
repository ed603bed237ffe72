/*
 * Dialog with one text field and an OK button; pressing OK sends the field's text, or "0" when it
 * is empty, to the given MicrophoneCallback and closes the dialog.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;

public class MicrophoneTimeDialog extends BaseDialog {


    public MicrophoneTimeDialog(Context mContext, final MicrophoneCallback callback) {
        super(mContext);
        setContentView(R.layout.dialog_setting_micophone_time);

        TextView textView= (TextView)findViewById(R.id.entrance_ok);
        EditText editText= (EditText) findViewById(R.id.entrance_psw);
        textView.setOnClickListener(new MicrophoneClickListener(this, editText, callback));


    }

    /**
     * Receives the confirmed value as a string; nothing here parses it.
     */
    public interface MicrophoneCallback{
        void getMicrophone(String type);
    }
}
