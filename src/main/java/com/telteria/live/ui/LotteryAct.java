/*
 * Lists the winners for one red packet. initParam reads "packetId" from the intent extras.
 * initData sets the title, sends that id as a JSON body to LiveApiService.grabList, applies the
 * scheduler and exception transformers, and subscribes LotteryGrabListCallback to the result.
 */
package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.model.ToolbarViewModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ActLotteryBinding;
import unnamed.RetrofitClient;

/**
 * 中奖名单
 */

public class LotteryAct extends BaseActivity<ActLotteryBinding, ToolbarViewModel> {

    public String packetId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_lottery;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initParam() {
        // getExtras() is used without a null check, so the activity must be started with extras
        // holding "packetId".
        packetId = getIntent().getExtras().getString("packetId");
    }

    @Override
    public void initData() {
        viewModel.setTitleText("中奖记录");
        Map<String,String> map = new HashMap<>();
        map.put("packetId", packetId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // Unlike the music screens, this request is neither bound to the lifecycle nor wrapped in
        // a loading dialog.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .grabList(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new LotteryGrabListCallback(this));
    }
}
