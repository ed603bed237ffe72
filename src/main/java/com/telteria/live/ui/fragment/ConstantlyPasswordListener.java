/*
 * Handles the password step of an EntranceDialog for a room shown in HomeConstantlyFrag. It asks
 * the fragment's view model to join the room, sending only the entity's room code.
 */
package com.telteria.live.ui.fragment;

import com.telteria.live.bean.entity.HomeConstantEntity;
import com.telteria.live.dialog.EntranceDialog;

class ConstantlyPasswordListener implements EntranceDialog.PassListener {
    private final HomeConstantlyFrag frag;
    private final HomeConstantEntity entity;

    ConstantlyPasswordListener(HomeConstantlyFrag frag, HomeConstantEntity entity) {
        this.frag = frag;
        this.entity = entity;
    }

    @Override
    public void setPass(String pass) {
        frag.viewModel.addLive(entity.getRoomCode());
    }
}
