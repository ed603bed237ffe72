/*
 * Whenever the observed bindable property of HomeChitchatFrag changes, ends the load-more
 * animation of the fragment's refresh layout, whatever the new value is.
 */
package com.telteria.live.ui.fragment;

import android.databinding.Observable;

class ChitchatLoadMoreCallback extends Observable.OnPropertyChangedCallback {
    private final HomeChitchatFrag frag;

    ChitchatLoadMoreCallback(HomeChitchatFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        frag.binding.refreshLayout.finishLoadMore();
    }
}
