/*
 * Ends HomeConstantlyFrag's pull-to-refresh whenever the observed property changes.
 */
package com.telteria.live.ui.fragment;

import android.databinding.Observable;

class ConstantlyRefreshCallback extends Observable.OnPropertyChangedCallback {
    private final HomeConstantlyFrag frag;

    ConstantlyRefreshCallback(HomeConstantlyFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // Paging is reopened before the refresh ends, so a list that earlier reached its last page
        // can load more again.
        frag.binding.refreshLayout.setNoMoreData(false);
        frag.binding.refreshLayout.finishRefresh();
    }
}
