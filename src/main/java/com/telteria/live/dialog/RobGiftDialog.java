/*
 * Dialog offering to grab a red packet. Type 0 posts packetId to grabRedPacket and is handled by
 * GrabCallback. Any other type posts redpacketId to ActgrabRedPacket and is handled by
 * GrabRedPacketCallback. Either callback notifies GrabListener and dismisses this dialog.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.ui.LotteryAct;

import java.util.HashMap;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;

public class RobGiftDialog extends BaseDialog {
    public RobGiftDialog(Context context, String packetId, int type, GrabListener listener) {
        super(context);
        setContentView(R.layout.dialog_rob_gift);
        RobGiftDialog robGiftDialog = this;
        // Type 1 hides the lottery-details link, though its click handler is still registered
        // below.
        if (type == 1)
            findViewById(R.id.lok_rob).setVisibility(View.GONE);

        findViewById(R.id.rob_packet).setOnClickListener(view -> {
            // Only type 0 uses the first endpoint. A type of 1, 2 or any other value falls to the
            // else branch, which uses the redpacketId key.
            if (type == 0) {
                HashMap<String, String> params = new HashMap<>();
                params.put("packetId", packetId);
                RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
                RetrofitClient.getInstance()
                        .create(LiveApiService.class)
                        .grabRedPacket(requestBody)
                        .compose(RxTransformers.schedulersTransformer())
                        .compose(RxTransformers.exceptionTransformer())
                        .subscribe(new GrabCallback(robGiftDialog, context, packetId, type, listener));
            } else {
                HashMap<String, String> params = new HashMap<>();
                params.put("redpacketId", packetId);
                RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
                RetrofitClient.getInstance()
                        .create(LiveApiService.class)
                        .ActgrabRedPacket(requestBody)
                        .compose(RxTransformers.schedulersTransformer())
                        .compose(RxTransformers.exceptionTransformer())
                        .subscribe(new GrabRedPacketCallback(robGiftDialog, context, packetId, type, listener));
            }
        });

        // Opens LotteryAct with packetId in the extras and leaves this dialog open.
        findViewById(R.id.lok_rob).setOnClickListener(view -> {
            Intent intent = new Intent(context, LotteryAct.class);
            Bundle bundle = new Bundle();
            bundle.putString("packetId", packetId);
            intent.putExtras(bundle);
            // The context must be able to start an activity without FLAG_ACTIVITY_NEW_TASK, which
            // in practice means an Activity.
            context.startActivity(intent);
        });
        findViewById(R.id.close_packet).setOnClickListener(view -> {
            robGiftDialog.dismiss();
        });
    }

    /**
     * Called once a grab attempt ends, whether it succeeded or failed, and before this dialog is
     * dismissed. On the success path for types other than 0, it is only called while the context
     * still exists.
     */
    public interface GrabListener {
        void isGrabRedPacket();
    }
}
