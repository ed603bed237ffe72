/*
 * Shows the red packet layout with the given content in its number field. The title view and the
 * linear layout are looked up but left unchanged, and no click handlers are set.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;

public class RedPacketDialog extends BaseDialog {
    public RedPacketDialog(Context context, String content) {
        super(context);
        setContentView(R.layout.dialog_red);
        TextView titleTv = (TextView) findViewById(R.id.red_title);
        TextView numTv = (TextView) findViewById(R.id.red_num);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.red_ll);
        numTv.setText(content);
    }
}
