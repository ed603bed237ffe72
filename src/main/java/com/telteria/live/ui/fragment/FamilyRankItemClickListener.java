/*
 * Opens VideoAuthorAct for one family member. A separate listener is built with each row's user
 * entity, and a click passes that member's user id under the "userId" key; the clicked position is
 * not used.
 */
package com.telteria.live.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.telteria.live.bean.entity.FamilyUserEntity;
import com.telteria.live.ui.VideoAuthorAct;

import unnamed.RecyclerHolder;

class FamilyRankItemClickListener implements RecyclerHolder.OnItemClickListener {
    final FamilyRankFrag frag;
    final FamilyUserEntity user;

    FamilyRankItemClickListener(FamilyRankFrag frag, FamilyUserEntity user) {
        this.frag = frag;
        this.user = user;
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", user.getUserId());
        frag.startActivity(VideoAuthorAct.class, bundle);
    }
}
