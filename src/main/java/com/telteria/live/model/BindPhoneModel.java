/*
 * Serves two flows from one phone-and-code form, chosen by forgetFlag: the value 1 resets a
 * password through forgetMinorsPassword, and any other value binds the phone through bindPhone.
 * forgetFlag must be set before initToolbar or rightTextOnClick runs, because both compare it with
 * == 1. getVerificationCode only validates the number and raises codeSentEvent; it makes no
 * network call. The right toolbar text acts as the save button. rightTextOnClick validates the
 * phone and then the code before it picks a flow. Each request shows a dialog until it ends, and a
 * flow-specific callback handles the result.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.RegexUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class BindPhoneModel extends ToolbarViewModel {
    /**
     * The boxed Integer is unboxed by == 1, so it needs a non-null value before the toolbar is
     * built or save is pressed, or a NullPointerException is thrown.
     */
    public ObservableField<Integer> forgetFlag = new ObservableField<>();
    public ObservableField<String> phoneNumber = new ObservableField<>();
    public ObservableField<String> verifyCode = new ObservableField<>();
    public ConditionalAction codeCommand = new ConditionalAction<>(this::getVerificationCode);
    public SingleLiveEvent<Boolean> codeSentEvent = new SingleLiveEvent<>();
    public BindPhoneModel(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        // Example: forgetFlag 1 gives the forgot-password title, and 0 or 2 gives the
        // phone-binding title.
        if(forgetFlag.get() == 1){
            setTitleText("忘记密码");
        }else{
            setTitleText("手机绑定");
        }
        // Makes the toolbar's right text a visible save button, handled by rightTextOnClick.
        setRightText("保存");
        setRightTextVisible(View.VISIBLE);
    }

    /**
     * 获取验证码
     *
     */
    public void getVerificationCode() {
        // Emptiness is tested before format, so a blank field gets the "enter number" toast rather
        // than the format one.
        if (TextUtils.isEmpty(phoneNumber.get())) {
            ToastUtils.showShort("请输入手机号码！");
            return;
        }else if (!RegexUtils.isMobileSimple(phoneNumber.get())) {
            ToastUtils.showShort("手机格式不正确！");
            return;
        }
        // Both guards above have passed, so the phone is non-empty here and the event always
        // carries false; observers react to the event itself.
        codeSentEvent.setValue(TextUtils.isEmpty(phoneNumber.get()));

    }

    @Override
    protected void rightTextOnClick() {
        // Checks the phone as getVerificationCode does, then requires a code, and each failure
        // returns early with its own toast.
        if (TextUtils.isEmpty(phoneNumber.get())) {
            ToastUtils.showShort("请输入手机号");
            return;
        } else if (!RegexUtils.isMobileSimple(phoneNumber.get())) {
            ToastUtils.showShort("手机格式不正确！");
            return;
        }
        if (TextUtils.isEmpty(verifyCode.get())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // Same flag test as initToolbar, so the action matches the title the user saw.
        if(forgetFlag.get() == 1){
            forget();
        }else{
            bingPhone();
        }
    }

    /**
     * Sends the code under the key validateCode, and BindPhoneCallback handles the reply.
     */
    private void bingPhone(){
        Map<String, String> bindPhone = new HashMap<>();
        bindPhone.put("phoneNumber", phoneNumber.get());
        bindPhone.put("validateCode", verifyCode.get());
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(bindPhone));
        RetrofitClient.getInstance()
                .create(LiveApiService.class)
                .bindPhone(requestBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new BindPhoneCallback(this));
    }

    /**
     * Sends the code under the key code, not validateCode as the binding call does, to the
     * minors-password reset endpoint, and MinorsCloseCallback handles the reply.
     */
    private void forget(){
        Map<String, String> bindPhone = new HashMap<>();
        bindPhone.put("phoneNumber", phoneNumber.get());
        bindPhone.put("code", verifyCode.get());
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(bindPhone));
        RetrofitClient.getInstance()
                .create(LiveApiService.class)
                .forgetMinorsPassword(requestBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new MinorsCloseCallback(this));
    }
}
