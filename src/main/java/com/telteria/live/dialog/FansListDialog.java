/*
 * Shows a broadcaster's fan club. The header is filled from the name and member count passed in.
 * The constructor then posts one request for page 1 with 20 members and hands the RecyclerView to
 * FansListCallback, which fills it when the reply arrives. The request is sent only once, from the
 * constructor.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;

/**
 * 直播间粉丝团对话框
 */

public class FansListDialog extends BaseDialog {

    /**
     * Page and size are read only when the constructor builds the request, so changing them later
     * does not affect the loaded list.
     */
    public int page = 1;
    public int pageSize = 20;

    public FansListDialog(Context context, String name, String number, String broadcastId) {
        super(context);
        setContentView(R.layout.dialog_fands_list);
        TextView fandsNameTv = (TextView) findViewById(R.id.fands_name);
        TextView fandsNumberTv = (TextView) findViewById(R.id.fands_number);
        // number is shown as passed in and is not compared with the count of records fetched.
        fandsNameTv.setText(name + "的粉丝团");
        fandsNumberTv.setText("粉丝团" + number + "人");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.fands_rl);
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("broadcastId", broadcastId);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // The callback gets the RecyclerView directly so it can install the adapter without
        // reaching back into this dialog.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .lookFansMembers(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new FansListCallback(this, context, recyclerView));
    }
}
