/*
 * Stops the commodity list's pull-to-refresh indicator on any change of the observed property,
 * without checking the sender or property id.
 */
package com.telteria.live.ui.fragment;

import android.databinding.Observable;

/**
 * 刷新完成回调
 *
 */
class CommodityRefreshCallback extends Observable.OnPropertyChangedCallback {
    final MyCommodityFrag fragment;

    CommodityRefreshCallback(MyCommodityFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        fragment.binding.refreshLayout.finishRefresh();
    }
}
