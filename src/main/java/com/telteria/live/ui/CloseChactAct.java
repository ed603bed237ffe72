/*
 * When opened, posts the selected room's id with acquireType "3" as a JSON body to getThisReturns
 * and passes the response to AccountInfoCallback, which is given this activity. The room id comes
 * from ImManager's current room selection, so a room must be selected before this screen starts.
 */
package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.model.ToolbarViewModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ActCloseChactBinding;
import unnamed.RetrofitClient;

public class CloseChactAct extends BaseActivity<ActCloseChactBinding, ToolbarViewModel>{


    @Override
    public void initData() {
        getThisReturns();
    }

    private void getThisReturns() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", ImManager.getSelectRoomRootEntity().getRoomId());
        map.put("acquireType", "3");
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // The response is moved onto the app schedulers and errors are mapped by the exception
        // transformer; no lifecycle binding is applied to this request.
        RetrofitClient.getInstance().create(LiveApiService.class).getThisReturns(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new AccountInfoCallback(this));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_close_chact;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
