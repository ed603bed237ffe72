/*
 * After a phone binding succeeds, registers the returned user id with push and analytics, stores
 * the token and user id, and then asks the model to connect to the IM service. An error only shows
 * the server message as a toast.
 */
package com.telteria.live.model;

import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;
import com.telteria.live.AppApplication;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.VcodeEntity;

class BindSuccessCallback extends ResponseObserver<VcodeEntity> {
    final BindThreePhoneModel model;

    BindSuccessCallback(BindThreePhoneModel model) {
        this.model = model;
    }

    @Override
    public void onResult(VcodeEntity object) {
        //极光消息推送  设置别名  userId
        JPushInterface.resumePush(AppApplication.getContext());
        // The user id from the response becomes the push alias, with sequence number 0.
        JPushInterface.setAlias(AppApplication.getContext(), 0, object.getUserId());
        MobclickAgent.onProfileSignIn(object.getUserId());
        ToastUtils.showShortSafe("绑定成功！");
        AppApplication.getIntent().setToken(object.getToken());
        SpUtils.getInstance().put("userId", object.getUserId());
        // The connection is started last, after the token and user id have been stored.
        model.initRyConnect();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
