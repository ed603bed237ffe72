package com.telteria.live.ui.fragment;

import android.databinding.Observable;

/**
 * Ends the pull-up load animation of the recommend fragment's refresh layout whenever the observed
 * property changes, ignoring the sender and property id.
 */
class HomeRecommendLoadMoreCallback extends Observable.OnPropertyChangedCallback {
    final HomeRecommendFrag frag;

    HomeRecommendLoadMoreCallback(HomeRecommendFrag homeRecommendFrag) {
        frag = homeRecommendFrag;
    }
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        frag.binding.refreshLayout.finishLoadMore();
    }
}
