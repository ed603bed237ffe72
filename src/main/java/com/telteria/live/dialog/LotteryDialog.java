/*
 * Shows the amount won from a red-packet draw. It offers a record button that opens LotteryAct
 * with the packet id under "packetId". When isPublish is 1 the record button is hidden and only
 * close remains. All setup happens in the constructor.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.ui.LotteryAct;

public class LotteryDialog extends BaseDialog {
    public LotteryDialog(Context context, int cash, String id, int isPublish) {
        super(context);
        setContentView(R.layout.dialog_lottery);
        findViewById(R.id.close_lottery).setOnClickListener(v -> dismiss());
        TextView textView = (TextView) findViewById(R.id.lottery_number);
        TextView btn = (TextView) findViewById(R.id.lottery_record);
        // cash is an int joined to the currency label, so 50 is shown as "50" followed by the
        // label.
        textView.setText(cash + "嘻哈币");
        btn.setOnClickListener(v -> {
            Intent intent = new Intent(context, LotteryAct.class);
            Bundle bundle = new Bundle();
            bundle.putString("packetId", id);
            intent.putExtras(bundle);
            context.startActivity(intent);
            dismiss();
        });
        // Only the exact value 1 hides the record button. 0, 2 or any other value leaves it
        // visible.
        if (isPublish == 1) {
            btn.setVisibility(View.GONE);
        }
    }
}
