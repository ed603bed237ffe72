/*
 * Property-change callback run after the member list reloads: it ends the pull-to-refresh
 * animation and then calls activity.isEmpty.
 */
package com.telteria.live.ui;

import android.databinding.Observable;

class FamilyMemberRefreshCallback extends Observable.OnPropertyChangedCallback {

    final FamilyMemberAct activity;

    FamilyMemberRefreshCallback(FamilyMemberAct activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        activity.binding.refreshLayout.finishRefresh();
        // Clears any earlier no-more-data state, so loading more works again after a fresh first
        // page.
        activity.binding.refreshLayout.setNoMoreData(false);
        activity.isEmpty();
    }
}
