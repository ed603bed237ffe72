/*
 * After a pull-to-refresh on the followed KTV room list, stops the refresh animation and then
 * shows either the list or the empty state with the no-data text.
 */
package com.telteria.live.ui;

import android.databinding.Observable;

import com.telteria.live.R;

class FocusKtvRefreshCallback extends Observable.OnPropertyChangedCallback {

    final FocusOnKtvAct activity;

    FocusKtvRefreshCallback(FocusOnKtvAct activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        activity.binding.refreshLayout.finishRefresh();
        // Content shows only when the adapter exists and has at least one item; a null adapter
        // counts as empty.
        if (activity.viewModel.adapter != null && activity.viewModel.adapter.getItemCount() > 0) {
            activity.showContent();
        } else {
            activity.showEmpty(activity.getResources().getString(R.string.temporarily_no_data),false);
        }
    }
}
