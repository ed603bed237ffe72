/*
 * Lets the user pick a start date and an end date with a wheel picker, then hands the pair to the
 * caller's callback. Each date label opens the picker through its own listener. The picked date is
 * stored as a yyyy-MM-dd string and shown on its label. The confirm listener reads those strings
 * back to validate the range and report it.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;

import java.text.SimpleDateFormat;

public class TimeRangeDialog extends BaseDialog {

    /**
     * Package-private so ConfirmClickListener can read them. Both stay null until a date is picked
     * for that end, which is what the confirm check tests.
     */
    String startTime;
    String endTime;
    private TextView startTv;
    private TextView endTv;

    public interface TimeRangeCallback {
        void back(String startTime, String endTime);
    }

    public TimeRangeDialog(Context context,  final TimeRangeCallback callback) {
        super(context);
        setContentView(R.layout.dialog_time);
        startTv = (TextView) findViewById(R.id.start_tv);
        endTv = (TextView) findViewById(R.id.end_tv);
        startTv.setOnClickListener(new StartTimeClickListener(this));
        endTv.setOnClickListener(new EndTimeClickListener(this));
        findViewById(R.id.ok_tv).setOnClickListener(new ConfirmClickListener(this, callback));
    }

    // type 1 sets the start date, type 2 sets the end date
    public void selBirthday(final int type) {
        // Each call builds a fresh picker and formatter. A type other than 1 or 2 formats the
        // picked date but stores and shows nothing.
        new TimePickerBuilder(getContext(), (date, v) -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String format1 = format.format(date);
            if (type == 1) {
                startTime = format1;
                startTv.setText(startTime);
            } else if (type == 2) {
                endTime = format1;
                endTv.setText(endTime);
            }
        }).isDialog(true).build().show();
    }

}
