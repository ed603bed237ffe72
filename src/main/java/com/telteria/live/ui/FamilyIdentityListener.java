package com.telteria.live.ui;

import com.telteria.live.dialog.FamilyUserControlDialog;

class FamilyIdentityListener implements FamilyUserControlDialog.IdentityListener {

    final FamilyMemberAct activity;

    FamilyIdentityListener(FamilyMemberAct activity) {
        this.activity = activity;
    }

    /**
     * The chosen identity value is not used; the member list is fetched again from its first page.
     */
    @Override
    public void setIdentity(int identity) {
        activity.viewModel.refreshCommand.execute();
    }
}
