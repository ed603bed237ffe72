/*
 * Collects a real name and an Alipay account from two-way bound fields and saves them to the
 * user's configuration. save() checks both fields and then posts them as a JSON body to
 * updataUserConfig. The request is tied to the view model's lifecycle and passed through the
 * scheduler and exception transformers. A dialog shows from subscription until the stream ends or
 * is disposed, and BindAlipayCallback handles the result.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;

public class BindAlipayMode extends ToolbarViewModel {

    public ObservableField<String> realName = new ObservableField<>();
    public ObservableField<String> aliAccount = new ObservableField<>();
    /**
     * Wraps the private save method so the bound view can trigger it.
     */
    public ConditionalAction saveCommand = new ConditionalAction<>(this::save);
    public BindAlipayMode(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("绑定支付宝");
    }


    /**
     * The name is checked before the account, and the first value that StringUtils.isNullString
     * rejects shows its own toast and returns, so no request is sent until both are filled.
     */
    private void save() {
        if (StringUtils.isNullString(realName.get())) {
            ToastUtils.showShort("请输入姓名");
            return;
        }

        if (StringUtils.isNullString(aliAccount.get())) {
            ToastUtils.showShort("请输入支付宝账号");
            return;
        }

        // The keys aliAccount and realName are the JSON field names the endpoint receives.
        Map<String, String> bindInfo = new HashMap<>();
        bindInfo.put("aliAccount", aliAccount.get());
        bindInfo.put("realName", realName.get());
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(bindInfo));
        RetrofitClient.getInstance()
                .create(LiveApiService.class)
                .updataUserConfig(requestBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new BindAlipayCallback(this));

    }
}
