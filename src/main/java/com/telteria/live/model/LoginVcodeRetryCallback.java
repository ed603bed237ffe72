/*
 * Finishes a login from a verification-code retry in the same order as LoginVcodeCallback. It
 * resumes JPush, sets the push alias to the returned user id and signs the profile in with
 * MobclickAgent. It hands the token to AppApplication.getIntent() and stores the user id in
 * SpUtils.
 */
package com.telteria.live.model;

import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;
import com.telteria.live.AppApplication;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.VcodeEntity;

class LoginVcodeRetryCallback extends ResponseObserver<VcodeEntity> {

    final LoginModel loginModel;

    LoginVcodeRetryCallback(LoginModel loginmodel) {
        loginModel = loginmodel;
    }

    @Override
    public void handlerError(String s, String s1) {
        ToastUtils.showShortSafe(s1);
    }

    @Override
    public void onResult(VcodeEntity vcodeentity) {
        JPushInterface.resumePush(AppApplication.getContext());
        JPushInterface.setAlias(AppApplication.getContext(), 0, vcodeentity.getUserId());
        MobclickAgent.onProfileSignIn(vcodeentity.getUserId());
        AppApplication.getIntent().setToken(vcodeentity.getToken());
        SpUtils.getInstance().put("userId", vcodeentity.getUserId());
        MobclickAgent.onProfileSignIn(vcodeentity.getUserId());
        // Called only after token and user id are saved.
        loginModel.initRyConnect();
    }
}
