package com.telteria.live.ui;

import android.net.Uri;

import com.telteria.live.bean.entity.AuthorInfoBean;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

class RongUserInfoProvider implements RongIM.UserInfoProvider {
    final VideoAuthorAct authorAct;

    RongUserInfoProvider(VideoAuthorAct videoAuthorActivity) {
        authorAct = videoAuthorActivity;
    }

    /**
     * The author held by the view model (authorInfoField must already be set); null for any other
     * user, whose messages carry their own info.
     */
    @Override
    public UserInfo getUserInfo(String userId) {
        AuthorInfoBean author = authorAct.viewModel.authorInfoField.get();
        if (!author.getId().equals(userId)) {
            return null;
        }
        return new UserInfo(author.getId(), author.getUserName(), Uri.parse(author.getHeadUrl()));
    }
}
