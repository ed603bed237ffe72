/*
 * Reacts to the view model signalling that a refresh finished. It stops the refresh indicator and
 * shows content when the adapter holds items. An empty result is shown at once if the fragment is
 * attached. Otherwise one retry runs after 200 ms and does nothing if the fragment is still
 * detached.
 */
package com.telteria.live.ui.fragment;

import android.databinding.Observable;
import android.os.Handler;

import com.telteria.live.R;

class AuthorWorksRefreshCallback extends Observable.OnPropertyChangedCallback {
    final AuthorWorksFrag fragment;

    AuthorWorksRefreshCallback(AuthorWorksFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        /**获取数据后，判断是刷新操作或者未加载数据的一切操作***/
        fragment.binding.refreshLayout.finishRefresh();
        if (fragment.viewModel.adapter != null && fragment.viewModel.adapter.getItemCount() > 0) {
            fragment.showContent();
        } else if (fragment.isAdded()) {
            fragment.showEmpty(fragment.getResources().getString(R.string.temporarily_no_data), false);
        } else {
            // The handler is created on the first detached empty result and kept on the fragment
            // for reuse.
            if (fragment.handler == null) {
                fragment.handler = new Handler();
            }
            fragment.handler.postDelayed(() -> {
                if (fragment.isAdded()) {
                    fragment.showEmpty(fragment.getResources().getString(R.string.temporarily_no_data), false);
                }
            }, 200);
        }
    }
}
