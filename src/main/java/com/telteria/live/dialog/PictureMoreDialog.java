/*
 * Offers three actions on a picture: setting_control, delete_tv and setting_close. Each gets a
 * listener built with this dialog, through which it can reach the stored PictureChangeListener.
 */
package com.telteria.live.dialog;

import android.content.Context;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;

public class PictureMoreDialog extends BaseDialog {

    PictureChangeListener listener;

    public PictureMoreDialog(Context context, PictureChangeListener listener) {
        super(context);
        // Stored before initView, so the dialog already holds the callback by the time any
        // listener exists.
        this.listener = listener;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_picture_more);
        findViewById(R.id.setting_control).setOnClickListener(new PrimaryClickListener(this));
        findViewById(R.id.delete_tv).setOnClickListener(new SecondaryClickListener(this));
        findViewById(R.id.setting_close).setOnClickListener(new DismissClickListener5(this));
    }

    public interface PictureChangeListener{
        /**
         * The listener that calls this chooses type.
         */
        void change(int type);
    }
}
