/*
 * When a CancelAdminDialog confirms a change for one family member, calls
 * FamilyRankFrag.setCancelMember with code 1 and that member's user id.
 * FamilyMemberCancelFirstListener sends 0 instead.
 */
package com.telteria.live.ui.fragment;

import com.telteria.live.bean.entity.FamilyUserEntity;
import com.telteria.live.dialog.CancelAdminDialog;

class FamilyMemberCancelSecondListener implements CancelAdminDialog.AdminChangeListener {
    private final FamilyRankFrag frag;
    private final FamilyUserEntity entity;

    FamilyMemberCancelSecondListener(FamilyRankFrag frag, FamilyUserEntity entity) {
        this.frag = frag;
        this.entity = entity;
    }

    @Override
    public void change() {
        frag.setCancelMember(1, entity.getUserId());
    }
}
