/*
 * Opens the user's info from SendAct when the avatar of a friend row is tapped.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.bean.entity.FriendBean;

class UserInfoClickListener implements View.OnClickListener {
    final FriendAdapter adapter;
    final FriendBean friend;

    UserInfoClickListener(FriendAdapter adapter, FriendBean friend) {
        this.adapter = adapter;
        this.friend = friend;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.lookUserInfo(friend.getId());
    }
}
