/*
 * Turns a third-party authorization result into a login through the view model's threeLogin.
 * Completion, error and cancel each dismiss the view model's dialog, and onStart does nothing.
 */
package com.telteria.live.ui;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.telteria.live.baseutilslib.utils.ToastUtils;

import java.util.Map;

class ThirdPartyLoginListener implements UMAuthListener {
    final LoginAct activity;
    ThirdPartyLoginListener(LoginAct act) { activity=act; }
    @Override
    public void onStart(SHARE_MEDIA platform) { }
    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        activity.viewModel.dismissDialog();
        String loginType=null;
        // QQ maps to "3", WEIXIN to "4" and SINA to "5", and any other platform leaves loginType
        // null.
        switch (platform){
            case QQ: loginType = "3"; break;
            case SINA: loginType = "5"; break;
            case WEIXIN: loginType = "4"; break;
        }
        // The profile map is read under the keys "uid", "name" and "iconurl", and those values are
        // passed on unchanged.
        String openId=data.get("uid");
        String nickName=data.get("name");
        String headUrl=data.get("iconurl");
        activity.viewModel.threeLogin(loginType, openId, nickName, headUrl);
    }
    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) { ToastUtils.showShort("登录失败"+t.getMessage()); activity.viewModel.dismissDialog(); }
    @Override
    public void onCancel(SHARE_MEDIA platform, int action) { ToastUtils.showShort("登录取消"); activity.viewModel.dismissDialog(); }
}
