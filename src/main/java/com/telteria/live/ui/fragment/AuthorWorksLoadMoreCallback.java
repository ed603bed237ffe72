/*
 * Reacts to the view model signalling that a load-more finished: it stops the load-more indicator
 * and shows either the content or an empty-state message.
 */
package com.telteria.live.ui.fragment;

import android.databinding.Observable;

import com.telteria.live.R;

class AuthorWorksLoadMoreCallback extends Observable.OnPropertyChangedCallback {
    final AuthorWorksFrag fragment;

    AuthorWorksLoadMoreCallback(AuthorWorksFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // Skipped entirely while the fragment is not attached, since getResources would throw
        // then.
        if (fragment.isAdded()) {
            /**获取数据后，判断是获取更多操作或者已加载数据的一切操作***/
            fragment.binding.refreshLayout.finishLoadMore();
            if (fragment.viewModel.adapter != null && fragment.viewModel.adapter.getItemCount() > 0) {
                fragment.showContent();
            } else {
                fragment.showEmpty(fragment.getResources().getString(R.string.temporarily_no_data), false);
            }
        }
    }
}
