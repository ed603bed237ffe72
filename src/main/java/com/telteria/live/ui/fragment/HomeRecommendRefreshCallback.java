package com.telteria.live.ui.fragment;

import android.databinding.Observable;

/**
 * Ends the pull-down refresh animation of the recommend fragment's refresh layout whenever the
 * observed property changes, ignoring the sender and property id.
 */
class HomeRecommendRefreshCallback extends Observable.OnPropertyChangedCallback {
    final HomeRecommendFrag frag;

    HomeRecommendRefreshCallback(HomeRecommendFrag homeRecommendFrag) {
        frag = homeRecommendFrag;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        frag.binding.refreshLayout.finishRefresh();
    }
}
