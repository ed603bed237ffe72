/*
 * Reacts to the earnings view model's refresh signal by stopping the refresh indicator. It then
 * shows the list if the adapter exists and has items, or the no-data view otherwise.
 */
package com.telteria.live.ui;

import android.databinding.Observable;

import com.telteria.live.R;

/**
 * 刷新
 */
class VideoEarnRefreshCallback extends Observable.OnPropertyChangedCallback {
    final VideoEarningsAct earningsAct;

    VideoEarnRefreshCallback(VideoEarningsAct videoEarningsAct) {
        earningsAct = videoEarningsAct;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        earningsAct.binding.refreshLayout.finishRefresh();
        // A missing adapter counts as empty.
        if (earningsAct.viewModel.adapter != null && earningsAct.viewModel.adapter.getItemCount() > 0) {
            earningsAct.showContent();
        } else {
            earningsAct.showEmpty(earningsAct.getResources().getString(R.string.temporarily_no_data), false);
        }
    }
}
