/*
 * When the chat token arrives, the app's user is turned into a Rong IM UserInfo, cached and set as
 * the current user, and then the connection is opened with that token, with RongConnectCallback
 * logging the outcome.
 */
package com.telteria.live.model;

import android.net.Uri;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.bean.entity.getRYTokenEntity;
import com.telteria.live.imUtils.RongImManager;
import com.telteria.live.imUtils.UserInfoCache;

class RongTokenCallback extends ResponseObserver<getRYTokenEntity> {
    final MainModel mainModel;
    final UserInfo userInfo;

    RongTokenCallback(MainModel model, UserInfo userInfo) {
        this.mainModel = model;
        this.userInfo = userInfo;
    }

    @Override
    public void onResult(getRYTokenEntity getRYTokenEntity) {
        // A null head URL is replaced by "" on the UserInfo object itself, since Uri.parse throws
        // on null.
        if (userInfo.getHeadUrl() == null) {
            userInfo.setHeadUrl("");
        }
        io.rong.imlib.model.UserInfo info = new io.rong.imlib.model.UserInfo(userInfo.getId(), userInfo.getUserName(), Uri.parse(userInfo.getHeadUrl()));
        // The cache and current user are set before connect is called.
        UserInfoCache.setUserInfoList(info);
        RongImManager.setCurrentUser(info);
        LogUtils.i("融云--Token received");
        RongImManager.connect(getRYTokenEntity.getRYToken(), new RongConnectCallback(this));
    }

    @Override
    public void handlerError(String code, String error) {
        ToastUtils.showShortSafe(error);
    }
}
