/*
 * Ends the pull-to-refresh animation of the nearby videos list whenever the observed property
 * changes. The property's value is not read.
 */
package com.telteria.live.ui;

import android.databinding.Observable;

class RefreshPropertyCallback extends Observable.OnPropertyChangedCallback {
    final VideoNearbyAct activity;

    RefreshPropertyCallback(VideoNearbyAct act) {
        activity = act;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        activity.binding.refreshLayout.finishRefresh();
    }
}
