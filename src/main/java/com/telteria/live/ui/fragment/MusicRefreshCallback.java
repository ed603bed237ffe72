/*
 * Shows a page of recommended music in the select-music list. The first result with no adapter yet
 * builds the adapter, a vertical layout and an item animator set to one-second add and remove
 * durations. When the fragment's page is 1 the held rows are cleared first; otherwise the page is
 * appended. Errors only toast the message.
 */
package com.telteria.live.ui.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.RecommendMusicListBean;

import java.util.List;

import unnamed.MusicAdapter;

class MusicRefreshCallback extends ResponseObserver<List<RecommendMusicListBean>> {
    final SelectMusicFrag fragment;

    MusicRefreshCallback(SelectMusicFrag fragment) {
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
            fragment.mAdapter.getMlist().clear();
        }
        fragment.mAdapter.getMlist().addAll(data);
        // The whole list is rebound instead of a range being announced, so this path does not
        // report which rows were added.
        fragment.mAdapter.notifyDataSetChanged();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
