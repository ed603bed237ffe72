/*
 * Prompts for a room entry setting. Type 1 retitles the dialog for a password; other types keep
 * the layout's default text. The OK button hands the dialog, the listener and the input field to
 * ChargeTypeClickListener, which reports through ChargeTypeListener.chargeType.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;

public class RoomChargeDialog extends BaseDialog {
    public RoomChargeDialog(Context context, int type, ChargeTypeListener listener) {
        super(context);
        setContentView(R.layout.dialog_room_charge);
        TextView titleTv = (TextView) findViewById(R.id.charge_title);
        // This is an EditText despite its name, and it holds what the user types.
        EditText resultTv = (EditText) findViewById(R.id.charge_result);
        TextView contextTv = (TextView) findViewById(R.id.charge_context);
        TextView okTv = (TextView) findViewById(R.id.charge_ok);
        if (type == 1) {
            titleTv.setText("设置密码");
            contextTv.setText("观众需要输入密码才可进入");
        }
        okTv.setOnClickListener(new ChargeTypeClickListener(this, listener, resultTv));
    }

    public interface ChargeTypeListener {
        void chargeType(String money);
    }
}
