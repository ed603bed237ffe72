/*
 * Applies a fetched user profile to MyModel. It replaces model.userInfo, caches the profile in
 * SpUtils and registers it with RongImManager. It then publishes the first tag's image URL and
 * pushes a clone to userInfoObservable with an explicit notifyChange.
 */
package com.telteria.live.model;

import android.net.Uri;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UserInfo;

import com.telteria.live.imUtils.RongImManager;

class UserInfoCallback2 extends ResponseObserver<UserInfo> {
    private final MyModel model;

    UserInfoCallback2(MyModel myModel) {
        this.model = myModel;
    }

    @Override
    public void onResult(UserInfo userInfo) {
        model.userInfo = userInfo;
        // Any exception here is only logged and skips every later step. For example, a failed
        // cache write leaves userInfoObservable unchanged, although model.userInfo is already
        // replaced.
        try {
            SpUtils.getInstance().putSaveObject("userInfo", userInfo);
            // Mirrors id, name and avatar into RongIM and ImManager as the current user.
            io.rong.imlib.model.UserInfo rongUserinfo = new io.rong.imlib.model.UserInfo(model.userInfo.getId(), model.userInfo.getUserName(),Uri.parse(model.userInfo.getHeadUrl()));
            RongImManager.setCurrentUser(rongUserinfo);
            // Only the first tag's image is published; an empty tag list publishes nothing and
            // keeps the previous event value.
            if (model.userInfo.getUserTagList().size() > 0) {
                model.tagImageUrlEvent.setValue(model.userInfo.getUserTagList().get(0).getTagImageUrl());
            }

            model.userInfoObservable.set(model.userInfo.clone());
            model.userInfoObservable.notifyChange();

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }
}
