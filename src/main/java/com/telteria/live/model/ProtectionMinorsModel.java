/*
 * View model for the minors protection screen. initData requests the agreement text by its fixed
 * code. onPasswordClick builds the extras for the password screen from the mode flag held in
 * minorsStatus, and that flag alone decides which screen setup is sent.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.entity.MinorsEntity;
import com.telteria.live.bean.entity.ProtectionMinorsEntity;
import com.telteria.live.ui.MinorsPswAct;
import com.telteria.live.utils.AppConstants;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

/***
 * 青少年保护模式
 */
public class ProtectionMinorsModel extends ToolbarViewModel {

    public ObservableField<ProtectionMinorsEntity> minorsStatus = new ObservableField<>();
    public SingleLiveEvent<String> pswResult = new SingleLiveEvent<>();
    public ProtectionMinorsModel(@NonNull Application application) {
        super(application);
    }

    public void initData() {
        getContent();
    }

    //获取协议
    private void getContent(){
        Map<String, Object> map = new HashMap<>();
        // The body is a JSON object with a single code key, whose value comes from AppConstants.
        map.put("code", AppConstants.MINORS_AGREEMENT_CODE);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // This request shows no progress dialog and composes no lifecycle transformer;
        // AgreementCallback2 receives this model.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getAgreement(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new AgreementCallback2(this));
    }

    public ConditionalAction onPasswordClick = new ConditionalAction<>(()->{
        Bundle bundle = new Bundle();
        MinorsEntity minorsEntityy = new MinorsEntity();
        // Flag 1 sets the screen up to turn the mode off: the tip and the forgot-password link are
        // visible and the form type is 2. Any other flag sets up a new password with both hidden
        // and form type 1; flag 0, for example, gives form type 1.
        if (minorsStatus.get().getMinorsFalg() == 1){
            minorsEntityy.setToolbarTitle("关闭青少年模式");
            minorsEntityy.setContentTitle("关闭青少年模式");
            minorsEntityy.setTip("请输入密码确认");
            minorsEntityy.setForgotPasswordVisible(1);
            minorsEntityy.setTipVisible(1);
            minorsEntityy.setFormType(2);
        }else {
            minorsEntityy.setToolbarTitle("设置密码");
            minorsEntityy.setContentTitle("设置密码");
            minorsEntityy.setForgotPasswordVisible(0);
            minorsEntityy.setTipVisible(0);
            minorsEntityy.setFormType(1);
        }
        // The whole entity is passed as a Serializable under the key entity.
        bundle.putSerializable("entity",minorsEntityy);
        startActivity(MinorsPswAct.class,bundle);
    });
}
