/*
 * Ends the pull-down refresh animation of the KTV fragment's refresh layout whenever the observed
 * property changes, whatever the sender or property id.
 */
package com.telteria.live.ui.fragment;

import android.databinding.Observable;

class HomeKtvRefreshCallback extends Observable.OnPropertyChangedCallback {
    final HomeKtvFrag frag;

    HomeKtvRefreshCallback(HomeKtvFrag homeKtvFrag) {
        frag = homeKtvFrag;
    }
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        frag.binding.refreshLayout.finishRefresh();
    }
}
