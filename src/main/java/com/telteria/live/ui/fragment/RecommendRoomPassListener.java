package com.telteria.live.ui.fragment;

import com.telteria.live.bean.entity.HomeConstantEntity;
import com.telteria.live.dialog.EntranceDialog;

/**
 * Joins the live room of the chosen recommend entry once the entrance dialog reports a password,
 * passing only that entry's room code to the fragment's view model.
 */
class RecommendRoomPassListener implements EntranceDialog.PassListener {
    final HomeRecommendFrag frag;
    final HomeConstantEntity entity;

    RecommendRoomPassListener(HomeRecommendFrag homeRecommendFrag, HomeConstantEntity homeConstantEntity) {
        frag = homeRecommendFrag;
        entity = homeConstantEntity;
    }

    @Override
    public void setPass(String pass) {
        frag.viewModel.addLive(entity.getRoomCode());
    }
}
