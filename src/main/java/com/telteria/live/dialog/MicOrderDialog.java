/*
 * Action dialog for one user in the KTV mic queue, offering three requests: topMicorder,
 * handingMicorder and delMicGiftUser. Each request posts JSON built from this userId and the KTV
 * room id held by ImManager. A ResponseObserver subclass then broadcasts an update message and
 * closes the dialog as needed. The constructor wires the buttons, and isHost decides which of them
 * are visible.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.imUtils.ImManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;

public class MicOrderDialog extends BaseDialog {
    /**
     * Implemented by the caller to refresh its list; of the shown callbacks, only
     * TopMicOrderCallback calls it, after a successful move.
     */
    public interface UpdateListener {
        void updateAdapter();
    }

    UpdateListener listener;
    String userId;
    public MicOrderDialog(Context context, String userId,int isHost,UpdateListener listener) {
        super(context);
        setContentView(R.layout.dialog_ktv_micorder);
        this.userId=userId;
        this.listener=listener;
        TextView tvControl = findViewById(R.id.setting_control);
        RelativeLayout llControl=findViewById(R.id.setting_control_rl);
        TextView tvHost = findViewById(R.id.setting_isHost);
        TextView tvForbid=findViewById(R.id.setting_forbid);
        TextView tvClose = findViewById(R.id.setting_close);
        // The dialog stays open here; TopMicOrderCallback closes it only after success, so on
        // failure it stays visible beside the toast.
        tvControl.setOnClickListener(v -> topMicorder());
        tvHost.setOnClickListener(v -> {
            // Dismisses right after sending, before any reply; HandingMicOrderCallback still reads
            // userId and dismisses again on success.
            handingMicorder();
            dismiss();
        });
        tvForbid.setOnClickListener(v -> {
            // Sends the removal with "1" as its type and closes at once; the reply only triggers
            // the broadcast or a toast.
            delMicGiftUser(userId,"1");
            dismiss();
        });
        // When isHost is 0 the removal button is shown and the control row hidden; any other value
        // keeps the layout's default visibility.
        if(isHost==0){
            tvForbid.setVisibility(View.VISIBLE);
            llControl.setVisibility(View.GONE);
        }
        tvClose.setOnClickListener(v -> dismiss());
    }

    /**
     * state goes into the request's type field unchanged; the only caller in this class passes
     * "1".
     */
    public void delMicGiftUser(String userId,String state) {
        Map params =new HashMap();
        params.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        params.put("userId", userId);
        params.put("type", state);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).delMicGiftUser(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new DelMicGiftCallback(this));
    }

    public void topMicorder() {
        Map params =new HashMap();
        params.put("userId", userId);
        params.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).topMicorder(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new TopMicOrderCallback(this));
    }

    public void handingMicorder() {
        Map params =new HashMap();
        params.put("userId", userId);
        params.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).handingMicorder(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new HandingMicOrderCallback(this));
    }
}
