/*
 * Property-change callback for the family member list. It ends the load-more indicator on the
 * refresh layout and then calls activity.isEmpty with the data now loaded.
 */
package com.telteria.live.ui;

import android.databinding.Observable;

class FamilyMemberLoadMoreCallback extends Observable.OnPropertyChangedCallback {

    final FamilyMemberAct activity;

    FamilyMemberLoadMoreCallback(FamilyMemberAct activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        activity.binding.refreshLayout.finishLoadMore();
        activity.isEmpty();
    }
}
