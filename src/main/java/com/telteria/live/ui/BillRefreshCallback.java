/*
 * Whenever the observed property changes, ends the pull-to-refresh animation. It then shows
 * MyBillAct's content when the adapter holds one or more items, or otherwise the no-data message
 * with false.
 */
package com.telteria.live.ui;

import android.databinding.Observable;

import com.telteria.live.R;

class BillRefreshCallback extends Observable.OnPropertyChangedCallback {
    final MyBillAct activity;

    BillRefreshCallback(MyBillAct myBillAct) {
        activity = myBillAct;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        activity.binding.refreshLayout.finishRefresh();
        if (activity.viewModel.adapter != null && activity.viewModel.adapter.getItemCount() > 0) {
            activity.showContent();
        } else {
            activity.showEmpty(activity.getResources().getString(R.string.temporarily_no_data),
                    false);
        }

    }
}
