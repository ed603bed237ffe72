/*
 * Second step of phone registration, driven by whether the number is registered: "0" sends a JSON
 * body with phone number, code, optional invite code and encrypted password to register, handled
 * by RegisterResultCallback, while any other value toasts that the number is already registered
 * and the user should log in.
 */
package com.telteria.live.model;

import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CheckIsRegisteredEntity;
import com.telteria.live.utils.CryptoUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;

class RegisterCheckCallback extends ResponseObserver<CheckIsRegisteredEntity> {
    final LoginModel loginModel;

    RegisterCheckCallback(LoginModel model) {
        this.loginModel = model;
    }

    @Override
    public void onResult(CheckIsRegisteredEntity checkIsRegisteredEntity) {
        // The password is encrypted before the branch so the request can carry it. If encryption
        // throws, the trace is printed and no request is sent.
        try {
            // The encrypted form is also kept on loginModel.encryptedPsw, where it stays after
            // this call.
            loginModel.encryptedPsw = new CryptoUtil().encrypt(loginModel.loginPsw.get());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if ("0".equals(checkIsRegisteredEntity.getCheckIsRegistered())) {
            Map<String, String> params = new HashMap<>();
            params.put("phoneNumber", loginModel.phoneNumber.get());
            params.put("validateCode", loginModel.verifyCode.get());
            // pswHint carries the invite code; "邀请码AB12" becomes "AB12", while the label alone
            // strips to empty and no inviteCode is sent.
            if (!StringUtils.isNullString(loginModel.pswHint.get())) {
                // the field may still carry its label text, which is stripped before sending
                String inviteCode = loginModel.pswHint.get().replace("邀请码", "");
                if (!StringUtils.isNullString(inviteCode)) {
                    params.put("inviteCode", inviteCode);
                }
            }
            params.put("password", loginModel.encryptedPsw);
            RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
            // The request is tied to loginModel's lifecycle provider before the scheduler and
            // exception transformers, and this callback is passed on so the next step can reach
            // loginModel.
            RetrofitClient.getInstance().create(LiveApiService.class)
                    .register(requestBody)
                    .compose(RxTransformers.bindToLifecycle(loginModel.getLifecycleProvider()))
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .subscribe(new RegisterResultCallback(this));
        } else {
            ToastUtils.showShort("该手机号已注册,请登录！");
        }
    }

    @Override
    public void handlerError(String code, String error) {
        ToastUtils.showShortSafe(error);
    }
}
