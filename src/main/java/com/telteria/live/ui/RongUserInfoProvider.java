package com.telteria.live.ui;

import android.net.Uri;

import com.telteria.live.model.VideoAuthorModel;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

class RongUserInfoProvider implements RongIM.UserInfoProvider {
    final VideoAuthorAct authorAct;

    RongUserInfoProvider(VideoAuthorAct videoAuthorActivity) {
        authorAct = videoAuthorActivity;
    }

    /**
     * userId is not used: this returns the author held by the view model, so authorInfoField must
     * already be set.
     */
    @Override
    public UserInfo getUserInfo(String userId) {
        return new UserInfo(((VideoAuthorModel)authorAct.viewModel).authorInfoField.get().getId(),
            ((VideoAuthorModel)authorAct.viewModel).authorInfoField.get().getUserName(),
            Uri.parse(((VideoAuthorModel)authorAct.viewModel).authorInfoField.get().getHeadUrl()));
    }
}
