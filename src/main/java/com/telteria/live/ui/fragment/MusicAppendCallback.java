/*
 * Shows a page of recommended music in the select-music list and animates the rows that change.
 * The first result with no adapter yet builds the adapter, a vertical layout and an item animator
 * with one-second add and remove durations. When the fragment's page is 1 the held rows are
 * cleared first; any other page is appended. Errors only toast.
 */
package com.telteria.live.ui.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.RecommendMusicListBean;

import java.util.List;

import unnamed.MusicAdapter;

class MusicAppendCallback extends ResponseObserver<List<RecommendMusicListBean>> {
    final SelectMusicFrag fragment;

    MusicAppendCallback(SelectMusicFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(List<RecommendMusicListBean> data) {
        if (fragment.mAdapter == null) {
            fragment.mAdapter = new MusicAdapter(fragment.getActivity(), fragment.mType, true);
            fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            fragment.binding.recyclerView.setAdapter(fragment.mAdapter);
            DefaultItemAnimator animator = new DefaultItemAnimator();
            animator.setAddDuration(1000);
            animator.setRemoveDuration(1000);
            fragment.binding.recyclerView.setItemAnimator(animator);
        }
        if (fragment.page == 1) {
            // The removal is announced before the clear because its count is read from the current
            // size, which is zero afterwards.
            fragment.mAdapter.notifyItemRangeRemoved(0, fragment.mAdapter.getMlist().size());
            fragment.mAdapter.getMlist().clear();
        }
        fragment.mAdapter.getMlist().addAll(data);
        // The inserted range starts at the old size; for example, 10 rows plus a page of 5 gives
        // start 10 and count 5.
        fragment.mAdapter.notifyItemRangeInserted(fragment.mAdapter.getMlist().size() - data.size(), data.size());
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
