/*
 * Loads a list of users for one record into a RecyclerView and lets the host accept or decline
 * each one. The constructor starts the fetch at once, and UpWheatListCallback fills the
 * RecyclerView. The adapter's buttons call updateUpWheatListByRecordId, and PkInviteCallback then
 * sends a chatroom message about the decision and closes this dialog.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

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

public class CommentListDialog extends BaseDialog {

    public CommentListDialog(Context context, String recordId, int limit) {
        super(context);
        setContentView(R.layout.dialog_commect);
        this.recordId = recordId;
        // limit is read by UpWheatListAdapter: above 1, the accept button only shows a toast and
        // sends nothing.
        this.limit = limit;
        // Bound before the request starts, since UpWheatListCallback later writes its layout
        // manager and adapter into it.
        list = findViewById(R.id.commect_rv);
        getUpWheatListByRecordId(recordId);
    }

    public String recordId;

    int limit;

    final RecyclerView list;

    /**
     * 获取上麦用户列表
     */
    public void getUpWheatListByRecordId(String recordId) {
        // The argument is sent, not the field; the constructor passes the same id it stored in
        // recordId, so both agree.
        Map<String, Object> map = new HashMap<>();
        map.put("recordId", recordId);
        RequestBody jsonRequestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).getUpWheatListByRecordId(jsonRequestBody).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.exceptionTransformer()).subscribe(new UpWheatListCallback(this));
    }

    /**
     * 邀请PK或者拒绝PK
     *
     * @param userId   用户id
     * @param dealType 0拒绝，1同意
     */
    public void updateUpWheatListByRecordId(String userId, String dealType) {
        Map<String, Object> map = new HashMap<>();
        // Uses the stored recordId, so a decision always targets the record this dialog was built
        // for. dealType stays a string here and is parsed to an int by PkInviteCallback.
        map.put("recordId", recordId);
        map.put("userId", userId);
        map.put("dealType", dealType);
        RequestBody jsonRequestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).updateUpWheatListByRecordId(jsonRequestBody).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.exceptionTransformer()).subscribe(new PkInviteCallback(this, userId, dealType));
    }


}
