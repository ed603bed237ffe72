package com.telteria.live.ui;

import android.databinding.Observable;

import com.telteria.live.R;
import com.telteria.live.model.FocusOnKtvModel;

import unnamed.FocusOnBinding;

class FocusKtvLoadMoreCallback extends Observable.OnPropertyChangedCallback {

    final FocusOnKtvAct activity;

    FocusKtvLoadMoreCallback(FocusOnKtvAct activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        ((FocusOnBinding)activity.binding).refreshLayout.finishLoadMore();
        // Same rule as on refresh: a null or empty adapter shows the empty view.
        if (((FocusOnKtvModel)activity.viewModel).adapter != null && ((FocusOnKtvModel)activity.viewModel).adapter.getItemCount() > 0) {
            activity.showContent();
        } else {
            activity.showEmpty(activity.getResources().getString(R.string.temporarily_no_data),false);
        }
    }
}
