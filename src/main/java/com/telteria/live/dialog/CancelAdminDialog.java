/*
 * Dialog showing a host's or admin's avatar, name and level, with an option to revoke that role.
 * The revoke label is picked from role. Tapping it goes through AdminChangeClickListener, which
 * calls the supplied AdminChangeListener and then dismisses. Cancel dismisses through
 * DismissClickListener7, and tapping the avatar closes the dialog and opens VideoAuthorAct for
 * userId.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.ui.VideoAuthorAct;

/**
 * 撤销主持人或管理员dialog
 */

public class CancelAdminDialog extends BaseDialog {
    public CancelAdminDialog(Context context, String headPortraitUrl, String name, String userId, String level, int role, AdminChangeListener adminChangeListener) {
        super(context);
        setContentView(R.layout.dialog_cancel_adamin);
        ImageView headPortrait = (ImageView) findViewById(R.id.live_img_head);
        TextView nameTv = (TextView) findViewById(R.id.name_tv);
        TextView levelTv = (TextView) findViewById(R.id.level_tv);
        TextView undoTv = (TextView) findViewById(R.id.undo_tv);

        GlideUtils.lodeUrl(context, headPortraitUrl, headPortrait);
        nameTv.setText(name);
        levelTv.setText(level);
        // Role 1 shows the revoke-host label; every other value, including 0 or negative numbers,
        // shows the revoke-admin label.
        if (role == 1) {
            undoTv.setText("撤销主持人");
        } else {
            undoTv.setText("撤销管理员");
        }
        // adminChangeListener may be null; in that case the tap only dismisses.
        undoTv.setOnClickListener(new AdminChangeClickListener(this, adminChangeListener));
        ((TextView) findViewById(R.id.cancel_tv)).setOnClickListener(new DismissClickListener7(this));
        headPortrait.setOnClickListener((view) -> {
            dismiss();
            Intent intent = new Intent(context, VideoAuthorAct.class);
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });

    }

    /**
     * Called once per tap on the undo label, before the dialog closes.
     */
    public interface AdminChangeListener {
        void change();
    }
}
