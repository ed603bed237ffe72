package com.telteria.live.dialog;

import android.content.Context;

import com.telteria.live.baseutilslib.basedialog.ChangeDataDialog;

/**
 * Last step of giving stars to a friend: shows the repeat code fetched for this gift together with
 * the amount, and reports a confirm through onItemClickListener. Cancel only closes it.
 */
public class GivingCodeDialog extends ChangeDataDialog {

    public GivingCodeDialog(Context context, String repeatCode, String starCount, onItemClickListener listener) {
        super(context, "赠与确认", "赠与码：" + repeatCode + "\n赠与数量：" + starCount, "取消", "确定",
                new GivingConfirmCallback(listener));
    }

    public interface onItemClickListener {
        void confirmButton();
    }

    static class GivingConfirmCallback extends ChangeDataDialog.ChangeDataCallback {
        final onItemClickListener listener;

        GivingConfirmCallback(onItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void changeData() {
            listener.confirmButton();
        }
    }
}
