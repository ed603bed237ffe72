/*
 * Dialog offering three actions on the user given by userId: blacklist them, open the report
 * screen, or cancel. The blacklist button builds a JSON body and posts it through the Retrofit
 * LiveApiService, and BlackCallback2 handles the response by toasting and dismissing on success.
 * The report button closes this dialog first and then starts UserInfromAct with the id in its
 * extras. A separate status check request reports to BlackStatusCallback.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.ui.UserInfromAct;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;

/**
 * 用户个人拉黑名单举报dialog
 */

public class BlackUserDialog extends BaseDialog {
    private final Button blackButton;

    public BlackUserDialog(Context context, String userId) {
        super(context);
        setContentView(R.layout.dialog_black);
        blackButton = (Button) findViewById(R.id.black);
        blackButton.setOnClickListener((view) -> blackAndRelieve(context, userId));

        findViewById(R.id.report).setOnClickListener((view) -> {
            dismiss();
            Intent intent = new Intent(context, UserInfromAct.class);
            Bundle bundle = new Bundle();
            // UserInfromAct gets the user under the key "id", whereas VideoAuthorAct elsewhere in
            // this package is given "userId".
            bundle.putString("id", userId);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        findViewById(R.id.cancel).setOnClickListener((view) -> dismiss());
    }

    public void blackAndRelieve(Context context, String userId) {
        Map<String, Object> map = new HashMap<>();
        // blackType is sent as the number 1 together with the target userId, and the map is
        // serialized to JSON before being wrapped as the request body.
        map.put("blackType", 1);
        map.put("userId", userId);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // The call passes through RxTransformers' lifecycle binding, then its scheduler
        // transformer, then its exception transformer, before BlackCallback2 receives the outcome.
        RetrofitClient.getInstance().create(LiveApiService.class).blackAndRelieve(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BlackCallback2(this));
    }

    /**
     * 检测是否黑名单
     */
    private void cheackUserBlack(Context context, String userId) {
        // Only userId is sent; the String-valued map becomes the JSON body for cheackUserBlack,
        // and BlackStatusCallback receives the reply.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).cheackUserBlack(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BlackStatusCallback(this));
    }
}
