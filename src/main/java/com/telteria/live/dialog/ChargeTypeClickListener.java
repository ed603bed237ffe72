/*
 * Click handler that hands the current text of an EditText to a RoomChargeDialog listener and then
 * dismisses that dialog.
 */
package com.telteria.live.dialog;

import android.view.View;
import android.widget.EditText;

class ChargeTypeClickListener implements View.OnClickListener {
    final RoomChargeDialog.ChargeTypeListener callback;
    final EditText input;
    final RoomChargeDialog dialog;
    ChargeTypeClickListener(final RoomChargeDialog dialog,final RoomChargeDialog.ChargeTypeListener callback,final EditText input){
        this.dialog = dialog;
        this.callback = callback;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        // Text is read at click time and passed on unchecked, empty text included.
        callback.chargeType(input.getText().toString());
        dialog.dismiss();
    }
}
