/*
 * When a CancelAdminDialog confirms a change for one family member, calls
 * FamilyRankFrag.setCancelMember with code 0 and that member's user id.
 * FamilyMemberCancelSecondListener sends 1 instead.
 */
package com.telteria.live.ui.fragment;

import com.telteria.live.bean.entity.FamilyUserEntity;
import com.telteria.live.dialog.CancelAdminDialog;

class FamilyMemberCancelFirstListener implements CancelAdminDialog.AdminChangeListener {
    private final FamilyRankFrag frag;
    private final FamilyUserEntity entity;

    FamilyMemberCancelFirstListener(FamilyRankFrag frag, FamilyUserEntity entity) {
        this.frag = frag;
        this.entity = entity;
    }

    @Override
    public void change() {
        frag.setCancelMember(0, entity.getUserId());
    }
}
