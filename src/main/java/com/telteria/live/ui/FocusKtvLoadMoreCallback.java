/*
 * After a load-more on the followed KTV room list, stops the loading indicator. It then shows the
 * content if the view model's adapter has items, or else the empty state with the no-data text.
 */
package com.telteria.live.ui;

import android.databinding.Observable;

import com.telteria.live.R;

class FocusKtvLoadMoreCallback extends Observable.OnPropertyChangedCallback {

    final FocusOnKtvAct activity;

    FocusKtvLoadMoreCallback(FocusOnKtvAct activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        activity.binding.refreshLayout.finishLoadMore();
        // A null adapter counts as empty.
        if (activity.viewModel.adapter != null && activity.viewModel.adapter.getItemCount() > 0) {
            activity.showContent();
        } else {
            activity.showEmpty(activity.getResources().getString(R.string.temporarily_no_data),false);
        }
    }
}
