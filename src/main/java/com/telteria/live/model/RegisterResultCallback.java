/*
 * Final step of registration: with the new user's id and token, push is resumed and aliased to the
 * id, the analytics profile is signed in, the token goes to the application intent and the id to
 * preferences, then LoginModel.initRyConnect is called.
 */
package com.telteria.live.model;

import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;
import com.telteria.live.AppApplication;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.VcodeEntity;

class RegisterResultCallback extends ResponseObserver<VcodeEntity> {
    final RegisterCheckCallback registerCallback;

    RegisterResultCallback(RegisterCheckCallback callback) {
        this.registerCallback = callback;
    }

    @Override
    public void onResult(VcodeEntity vcodeEntity) {
        JPushInterface.resumePush(AppApplication.getContext());
        JPushInterface.setAlias(AppApplication.getContext(), 0, vcodeEntity.getUserId());
        MobclickAgent.onProfileSignIn(vcodeEntity.getUserId());
        AppApplication.getIntent().setToken(vcodeEntity.getToken());
        SpUtils.getInstance().put("userId", vcodeEntity.getUserId());
        // loginModel is reached through the RegisterCheckCallback that created this observer.
        registerCallback.loginModel.initRyConnect();
    }

    @Override
    public void handlerError(String code, String error) {
        ToastUtils.showShortSafe(error);
    }
}
