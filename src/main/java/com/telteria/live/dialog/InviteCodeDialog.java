/*
 * Asks for an invite code and checks it with the server. InputCodeLayout reports a finished entry
 * to InviteCodeInputListener, which calls checkConversion. The request's InviteCodeCheckCallback
 * then closes this dialog and passes the result to callback. The close icon dismisses the dialog
 * without reporting anything.
 */
package com.telteria.live.dialog;

import android.content.Context;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.view.InputCodeLayout;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;

/**
 * @Describe 邀请码输入弹窗
 */
public class InviteCodeDialog extends BaseDialog {

    /**
     * Package-private so InviteCodeCheckCallback can reach it. It may be null, and that callback
     * checks it before each use.
     */
    InviteCodeCallback callback;

    public InviteCodeDialog(Context context, InviteCodeCallback callback) {
        super(context);
        this.callback = callback;
        setContentView(R.layout.dialog_invite_code);

        InputCodeLayout inputCodeLayout = findViewById(R.id.input_et);
        inputCodeLayout.setOnInputCompleteListener(new InviteCodeInputListener(this));

        findViewById(R.id.close_iv).setOnClickListener(new CloseClickListener2(this));
    }

    /**
     * Unlike the requests in HostPanelDialog, this chain omits bindToLifecycle and uses only the
     * scheduler and exception transformers.
     */
    final void checkConversion(String inviteCode) {
        Map<String, String> params = new HashMap<>();
        params.put("inviteCode", inviteCode);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));

        RetrofitClient.getInstance()
                .create(LiveApiService.class)
                .checkInviteCode(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new InviteCodeCheckCallback(this, inviteCode));
    }

    /**
     * Receives the accepted code, or "" for every kind of failure.
     */
    public interface InviteCodeCallback {
        void callback(String result);
    }

}
