/*
 * Entry menu for creating content. Going live starts LiveAct straight away with the "C_Role" extra
 * set to 1. Short video and MV first ask the server for any recording penalty through
 * checkPunishInfo, and CheckPunishCallback then opens the matching recorder. The constructor wires
 * the buttons and calls show() itself, so constructing the dialog is enough to display it.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telteria.live.R;
import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.ui.LiveAct;

import unnamed.RetrofitClient;

public class LiveTypeDialog extends BaseDialog {
    /**
     * Package-private so CheckPunishCallback can start activities from it after this dialog has
     * been dismissed.
     */
    Context context;

    public LiveTypeDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_main);
        LinearLayout liveBroadcast = (LinearLayout) findViewById(R.id.live_broadcast);
        LinearLayout shortVideo = (LinearLayout) findViewById(R.id.short_video);
        LinearLayout mv = (LinearLayout) findViewById(R.id.mv);
        ImageView cancel = (ImageView) findViewById(R.id.cancel);
        //直播
        liveBroadcast.setOnClickListener(v -> {
            Intent intent = new Intent(context, LiveAct.class);
            Bundle bundle = new Bundle();
            bundle.putInt("C_Role", 1);
            intent.putExtras(bundle);
            context.startActivity(intent);
            dismiss();
        });
        //拍摄短视频
        shortVideo.setOnClickListener(v -> {
            getCurrentConsumeStarAndPeas(1);
            // The dialog closes at once while the penalty check is still in flight. The reply
            // needs only context, not this dialog's views.
            dismiss();
        });
        //上传MV
        mv.setOnClickListener(v -> {
            getCurrentConsumeStarAndPeas(2);
            dismiss();
        });
        cancel.setOnClickListener(v -> dismiss());
        show();

    }

    /**
     * type is 1 for short video or 2 for MV and is passed unchanged to CheckPunishCallback, which
     * picks the activity. The request is bound to the context's lifecycle.
     */
    private void getCurrentConsumeStarAndPeas(int type) {
        RetrofitClient.getInstance().create(LiveApiService.class)
                .checkPunishInfo()
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new CheckPunishCallback(this, type));
    }
}
