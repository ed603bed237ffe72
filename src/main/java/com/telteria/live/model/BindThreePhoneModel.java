/*
 * Finishes a third-party sign-in by binding a phone number and registering the account. The caller
 * first passes the auth id, nickname and head URL to initData. complete() then sends them with the
 * phone, the SMS code and an optional invite code to threeRegister. If initData has not run, those
 * three map entries hold null. getVerificationCode validates the phone and asks sendVCode for an
 * SMS code, and PhoneBindCheckCallback handles the reply. initRyConnect and getUserInfo send
 * requests without a loading dialog, and their callbacks receive this model. The right toolbar
 * text switches to account-and-password login by posting "login" on EventBus2 and closing the
 * screen.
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
import unnamed.EventBus2;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class BindThreePhoneModel extends ToolbarViewModel{


    /**
     * Identity from the third-party login, set only by initData and read only by complete.
     */
    private String authId;
    private String nickName;
    private String headUrl;

    public ObservableField<String> phoneNumber = new ObservableField<>();

    public ObservableField<String> verifyCode = new ObservableField<>();
    public ObservableField<String> smsCodeHint = new ObservableField<>("短信验证码");
    public ObservableField<String> inviteCode = new ObservableField<>();
    public ConditionalAction codeCommand = new ConditionalAction<>(this::getVerificationCode);
    public SingleLiveEvent<Boolean> codeSentEvent = new SingleLiveEvent<>();

    /**
     * Placeholder texts for the input fields; the view can change them at runtime because they are
     * observable.
     */
    public ObservableField<String> phoneHint = new ObservableField<>("请输入手机号");
    public ObservableField<String> codeHint = new ObservableField<>("验证码");
    public ObservableField<String> inviteHint = new ObservableField<>("邀请码非必填");

    public ConditionalAction completeCommand = new ConditionalAction<>(this::complete);

    public BindThreePhoneModel(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setRightText("账号密码登录");
        setRightTextVisible(View.VISIBLE);
    }

    public void initData(String authId , String nickName , String headUrl){
        this.authId = authId;
        this.nickName = nickName;
        this.headUrl = headUrl;
    }


    @Override
    protected void rightTextOnClick() {
        // Posts the "login" event with no payload, then closes this screen so the password login
        // can take over.
        super.rightTextOnClick();
        EventBus2.getDefault().sendNoMsg("login");
        finish();
    }

    /**
     * 验证手机
     *
     */
    public void getVerificationCode() {
        //判断手机号码是否输入正确
        if (TextUtils.isEmpty(phoneNumber.get())) {
            ToastUtils.showShort("请输入手机号码！");
            return;
        }else if (!RegexUtils.isMobileSimple(phoneNumber.get())) {
            ToastUtils.showShort("手机格式不正确！");
            return;
        }
        // Each code request sends the same fixed validateType value "1" with the phone number.
        Map<String, String> sendMsg = new HashMap<>();
        sendMsg.put("phoneNumber", phoneNumber.get());
        sendMsg.put("validateType", "1");
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(sendMsg));
        RetrofitClient.getInstance()
                .create(LiveApiService.class)
                .sendVCode(requestBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new PhoneBindCheckCallback(this));
    }

    /**
     * Validation runs in the order phone present, phone format, then code present, and the first
     * failure shows a toast and returns before any request is built.
     */
    private void complete(){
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
        Map<String, String> bindMap = new HashMap<>();
        bindMap.put("phoneNumber", phoneNumber.get());
        bindMap.put("validateCode", verifyCode.get());
        bindMap.put("authId", authId);
        bindMap.put("nickName", nickName);
        bindMap.put("headUrl", headUrl);
        // A blank invite code leaves the key out of the body instead of sending an empty value,
        // because the field is optional.
        if(!TextUtils.isEmpty(inviteCode.get())){
            bindMap.put("inviteCode", inviteCode.get());
        }
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(bindMap));
        // BindSuccessCallback receives the registration reply, and the dialog covers the request
        // until it ends or is disposed.
        RetrofitClient.getInstance()
                .create(LiveApiService.class)
                .threeRegister(requestBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new BindSuccessCallback(this));
    }

    /**
     * Sends no showDialog or dismissDialog, so this request runs in the background;
     * ConsumeStarCallback handles the result.
     */
    public void initRyConnect(){
        RetrofitClient.getInstance()
                .create(LiveApiService.class)
                .getConsumeStars()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new ConsumeStarCallback(this));
    }

    /**
     * The access_token is not sent with the request; it goes only to UserInfoSaveCallback2 with
     * the reply.
     */
    public void getUserInfo(String access_token){
        RetrofitClient.getInstance()
                .create(LiveApiService.class)
                .getUserInfo()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new UserInfoSaveCallback2(this,access_token));
    }
}
