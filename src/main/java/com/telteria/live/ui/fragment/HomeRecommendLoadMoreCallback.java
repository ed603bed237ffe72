package com.telteria.live.ui.fragment;

import android.databinding.Observable;

import unnamed.FragHomeRecommendBinding;

/**
 * Ends the recommend page load-more animation on any property change, whatever propertyId is.
 */
class HomeRecommendLoadMoreCallback extends Observable.OnPropertyChangedCallback {
    final HomeRecommendFrag frag;

    HomeRecommendLoadMoreCallback(HomeRecommendFrag homeRecommendFrag) {
        frag = homeRecommendFrag;
    }
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        ((FragHomeRecommendBinding) frag.binding).refreshLayout.finishLoadMore();
    }
}
