/*
 * Confirm-button handler for MicrophoneTimeDialog that reports the typed time to a
 * MicrophoneCallback and closes the dialog.
 */
package com.telteria.live.dialog;

import android.view.View;
import android.widget.EditText;

import com.telteria.live.baseutilslib.utils.StringUtils;

class MicrophoneClickListener implements View.OnClickListener {
    final MicrophoneTimeDialog dialog;
    final EditText input;
    final MicrophoneTimeDialog.MicrophoneCallback callback;
    MicrophoneClickListener(final MicrophoneTimeDialog dialog,final EditText input,final MicrophoneTimeDialog.MicrophoneCallback callback){
        this.dialog = dialog;
        this.input = input;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Empty input is reported as "0"; any other text, even non-numeric, is passed through
        // exactly as typed.
        if (StringUtils.isNullString(input.getText().toString()))
            callback.getMicrophone("0");
        else
            callback.getMicrophone(input.getText().toString());
        dialog.dismiss();
    }
}
