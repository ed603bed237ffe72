/*
 * Handles the reply to a third-party login: an isNewUser of "0" marks a known account, so push,
 * analytics, token and stored user id are set as in registration and initRyConnect is called; any
 * other value opens BindThreePhoneAct with the auth id plus the name and icon URL captured at
 * construction.
 */
package com.telteria.live.model;

import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;
import com.telteria.live.AppApplication;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.Three;
import com.telteria.live.ui.BindThreePhoneAct;

class ThirdPartyLoginCallback extends ResponseObserver<Three> {
    final LoginModel loginModel;
    final String name;
    final String iconUrl;

    ThirdPartyLoginCallback(LoginModel model, String name, String iconUrl) {
        this.loginModel = model;
        this.name = name;
        this.iconUrl = iconUrl;
    }

    @Override
    public void onResult(Three three) {
        // "0".equals keeps a null isNewUser from throwing and sends it to the bind branch.
        if ("0".equals(three.getIsNewUser())) {
            JPushInterface.resumePush(AppApplication.getContext());
            JPushInterface.setAlias(AppApplication.getContext(), 0, three.getUserId());
            MobclickAgent.onProfileSignIn(three.getUserId());
            AppApplication.getIntent().setToken(three.getToken());
            SpUtils.getInstance().put("userId", three.getUserId());
            loginModel.initRyConnect();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("authId", three.getAuthId());
            bundle.putString("name", name);
            bundle.putString("iconurl", iconUrl);
            loginModel.startActivity(BindThreePhoneAct.class, bundle);
        }
    }

    @Override
    public void handlerError(String code, String error) {
        ToastUtils.showShortSafe(error);
    }
}
