/*
 * Ends the pull-to-refresh animation of HomeChitchatFrag's refresh layout whenever the observed
 * property changes, whatever the sender or property id.
 */
package com.telteria.live.ui.fragment;

import android.databinding.Observable;

class ChitchatRefreshCallback extends Observable.OnPropertyChangedCallback {
    private final HomeChitchatFrag frag;

    ChitchatRefreshCallback(HomeChitchatFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        frag.binding.refreshLayout.finishRefresh();
    }
}
