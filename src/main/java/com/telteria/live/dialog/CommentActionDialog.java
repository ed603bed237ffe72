/*
 * Shows an action sheet of five choices for a comment or reply and reports the tapped choice to
 * the caller as a number, then closes itself. The delete row appears only when the caller passes
 * isVideoSelf as true.
 */
package com.telteria.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;

public class CommentActionDialog extends Dialog {

    public CommentActionDialog(Context context, boolean isVideoSelf, ActionListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.dialog_comment_function);
        TextView reply = findViewById(R.id.comment_reply);
        TextView copy = findViewById(R.id.comment_copy);
        TextView del = findViewById(R.id.comment_del);
        TextView report = findViewById(R.id.comment_report);
        TextView letter = findViewById(R.id.comment_letter);
        // GONE rather than INVISIBLE, so the hidden delete row takes no space and cannot be
        // tapped.
        del.setVisibility(isVideoSelf ? View.VISIBLE : View.GONE);
        CommentActionDialog dialog=this;
        // Each view sends a fixed code: reply 1, copy 2, report 3, delete 4, letter 5.
        // ReplyListAdapter switches on these numbers, so a change here must be matched there.
        reply.setOnClickListener(v -> {
            listener.changeData(1);
            dialog.dismiss();
        });
        copy.setOnClickListener(v -> {
            listener.changeData(2);
            dialog.dismiss();
        });
        report.setOnClickListener(v -> {
            listener.changeData(3);
            dialog.dismiss();
        });
        del.setOnClickListener(v -> {
            listener.changeData(4);
            dialog.dismiss();
        });
        letter.setOnClickListener(v -> {
            listener.changeData(5);
            dialog.dismiss();
        });
    }

    /**
     * Receives the choice code before the sheet is dismissed, so the listener may open another
     * dialog from it.
     */
    public interface ActionListener {
        void changeData(int type);
    }
}
