/*
 * Opens VideoAuthorAct for the leaderboard entry that was tapped.
 */
package com.telteria.live.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telteria.live.bean.entity.LiveLeaderboardEntity;

import unnamed.RecyclerHolder;

class LeaderboardItemClickListener implements RecyclerHolder.OnItemClickListener {
    final LiveLeaderboardAdapter adapter;
    final LiveLeaderboardEntity.LiveLeaderboardVOBean bean;

    LeaderboardItemClickListener(LiveLeaderboardAdapter adapter, LiveLeaderboardEntity.LiveLeaderboardVOBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onItemClick(View ItemView, int position) {
        // An explicit Intent started from the adapter's activity; the entry's user id goes in the
        // "userId" extra.
        Intent data = new Intent(adapter.activity, VideoAuthorAct.class);
        Bundle bundle =new Bundle();
        bundle.putString("userId", bean.getUserId());
        data.putExtras(bundle);
        adapter.activity.startActivity(data);
    }
}
