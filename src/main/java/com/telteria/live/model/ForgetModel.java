/*
 * Drives a password reset by phone number. verifyCodeCommand runs getVerificationCode, which
 * checks the number and then asks the server to send a code with validateType 2. The toolbar's
 * right-hand save text triggers rightTextOnClick, which checks every field in turn and encrypts
 * the new password with CryptoUtil. It then posts the phone number, the code and the encrypted
 * password to forgetPassword. A failed check shows a short toast and stops before any request is
 * made. Both requests show a progress dialog until their stream ends and report to their own
 * callbacks.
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
import com.telteria.live.utils.CryptoUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class ForgetModel extends ToolbarViewModel {
    public ObservableField<String> phoneNumber = new ObservableField<>();
    public ObservableField<String> verifyCode = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> confirmPassword = new ObservableField<>();

    public ConditionalAction verifyCodeCommand = new ConditionalAction(() -> {
        getVerificationCode();
    });
    public SingleLiveEvent<Boolean> resultEvent = new SingleLiveEvent<>();

    /**
     * Holds the result of the last encryption; it is a field rather than a local because it is
     * assigned inside the try block and read after it.
     */
    private String encryptedPassword;

    public ForgetModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sets the title, sets the right text and makes it visible; the right text is the control
     * through which rightTextOnClick is reached.
     */
    public void InitToolbar() {
        setTitleText("忘记密码");
        setRightText("保存");
        setRightTextVisible(View.VISIBLE);
    }

    public void getVerificationCode() {
        // An empty number is caught before the format check, so a missing number and a malformed
        // number get different toasts.
        if (TextUtils.isEmpty(phoneNumber.get())) {
            ToastUtils.showShort("请输入手机号码！");
            return;
        }
        if (!RegexUtils.isMobileSimple(phoneNumber.get())) {
            ToastUtils.showShort("手机格式不正确！");
            return;
        }

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phoneNumber", phoneNumber.get());
        paramsMap.put("validateType", "2");
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(paramsMap));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .sendVCode(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))//使用pvlifecycle，不需要解绑
                .compose(RxTransformers.schedulersTransformer())             //线程调度
                .compose(RxTransformers.exceptionTransformer())                 //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                    showDialog();
                }).doFinally(() -> {
            dismissDialog();
        })
                .subscribe(new ForgetCodeCheckCallback(this));
    }

    @Override
    protected void rightTextOnClick() {
        // Checks run in a fixed order, and the first failure wins: phone present, phone format,
        // code present, password present and well formed, confirmation present and well formed,
        // then the two passwords equal. By the equality step both values are known to be
        // non-empty, so calling equals on password.get() cannot hit null.
        if (TextUtils.isEmpty(phoneNumber.get())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileSimple(phoneNumber.get())) {
            ToastUtils.showShort("手机格式不正确！");
            return;
        }
        if (TextUtils.isEmpty(verifyCode.get())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (!RegexUtils.isPassword(password.get())) {
            ToastUtils.showShort("密码格式不正确！");
            return;
        }
        if (TextUtils.isEmpty(confirmPassword.get())) {
            ToastUtils.showShort("请再次输入密码");
            return;
        }
        if (!RegexUtils.isPassword(confirmPassword.get())) {
            ToastUtils.showShort("确认密码格式不正确！");
            return;
        }
        if (!password.get().equals(confirmPassword.get())) {
            ToastUtils.showShort("两次输入的密码不一致");
            return;
        }

        // 加密密码
        try {
            CryptoUtil util = new CryptoUtil();
            // Only the encrypted form is sent, as newPassword; the plain text password never
            // enters the request map.
            encryptedPassword = util.encrypt(password.get());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phoneNumber", phoneNumber.get());
        paramsMap.put("validateCode", verifyCode.get());
        paramsMap.put("newPassword", encryptedPassword);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(paramsMap));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .forgetPassword(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))//使用pvlifecycle，不需要解绑
                .compose(RxTransformers.schedulersTransformer())             //线程调度
                .compose(RxTransformers.exceptionTransformer())                 //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                    showDialog();
                }).doFinally(() -> {
            dismissDialog();
        })
                .subscribe(new PasswordResetCallback(this));
    }
}
