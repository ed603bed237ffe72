/*
 * Screen that shows text fetched from getAgreement, chosen by a key passed in the intent. With a
 * non-empty key, getContent posts {"code": key}, and AgreementCallback2 handles the reply. With no
 * key, nothing is requested. WithdrawalDetailAct opens it with WITHDRAWAL_TIP_KEY.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.os.Bundle;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.model.ToolbarViewModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;
import unnamed.WebBinding;

public class WebViewAct extends BaseActivity<WebBinding, ToolbarViewModel> {

    private String key;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_web;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initParam() {
        super.initParam();
        // The intent must carry extras. A missing key defaults to "" and so skips the request.
        key = getIntent().getExtras().getString("key", "");
    }

    @Override
    public void initData() {
        super.initData();
        // 0 is a fully transparent colour, so the layout behind the web view shows through.
        binding.web.setBackgroundColor(0);
        if (!StringUtils.isNullString(key)){
            getContent();
        }
    }

    private void getContent() {
        Map<String, Object> data = new HashMap<>();
        data.put("code", key);
        // The body is a JSON object with the single field "code".
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(data));
        // The loading dialog covers the request from subscribe until doFinally, which runs on
        // success, error or disposal.
        RetrofitClient.getInstance().create(LiveApiService.class).getAgreement(requestBody)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(WebViewAct.this::dismissDialog)
                .subscribe(new AgreementCallback2(this));
    }
}
