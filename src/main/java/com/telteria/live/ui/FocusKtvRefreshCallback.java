package com.telteria.live.ui;

import android.databinding.Observable;

import com.telteria.live.R;
import com.telteria.live.model.FocusOnKtvModel;

import unnamed.FocusOnBinding;

class FocusKtvRefreshCallback extends Observable.OnPropertyChangedCallback {

    final FocusOnKtvAct activity;

    FocusKtvRefreshCallback(FocusOnKtvAct activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        ((FocusOnBinding)activity.binding).refreshLayout.finishRefresh();
        // A null adapter counts as empty, so the empty view stays until the model has at least one
        // item.
        if (((FocusOnKtvModel)activity.viewModel).adapter != null && ((FocusOnKtvModel)activity.viewModel).adapter.getItemCount() > 0) {
            activity.showContent();
        } else {
            activity.showEmpty(activity.getResources().getString(R.string.temporarily_no_data),false);
        }
    }
}
