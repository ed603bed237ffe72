/*
 * Routes a tap on a friend row's status button to SendAct, choosing to unfollow or follow the
 * friend this listener was built for.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.bean.entity.FriendBean;

import unnamed.RecyclerHolder;

class AttentionClickListener implements RecyclerHolder.OnItemClickListener {
    final FriendAdapter adapter;
    final FriendBean friend;

    AttentionClickListener(FriendAdapter adapter, FriendBean friend) {
        this.adapter = adapter;
        this.friend = friend;
    }

    @Override
    public void onItemClick(View ItemView, int position) {
        // An attentionType of 1 is the state FriendAdapter labels with the unfollow text, so the
        // tap unfollows; any other value follows.
        if (friend.getAttentionType() == 1) {
            adapter.activity.cancelAttention(friend.getId());
        } else {
            adapter.activity.Attention(friend.getId());
        }
    }
}
