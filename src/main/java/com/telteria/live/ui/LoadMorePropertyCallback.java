/*
 * Ends the load-more animation of the nearby videos list whenever the observed property changes.
 * The property's value is not read.
 */
package com.telteria.live.ui;

import android.databinding.Observable;

class LoadMorePropertyCallback extends Observable.OnPropertyChangedCallback {
    final VideoNearbyAct activity;

    LoadMorePropertyCallback(VideoNearbyAct act) {
        activity = act;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        activity.binding.refreshLayout.finishLoadMore();
    }
}
