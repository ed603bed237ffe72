/*
 * Stops the commodity list's load-more indicator on any change of the observed property, without
 * checking the sender or property id.
 */
package com.telteria.live.ui.fragment;

import android.databinding.Observable;

class CommodityLoadMoreCallback extends Observable.OnPropertyChangedCallback {
    final MyCommodityFrag fragment;

    CommodityLoadMoreCallback(MyCommodityFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        fragment.binding.refreshLayout.finishLoadMore();
    }
}
