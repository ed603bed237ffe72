/*
 * Loads recommended music into MusicSortAct's list. The first response creates the adapter with a
 * vertical linear layout and an item animator with 1000 ms add and remove durations. Every
 * response then appends its items, replacing them when page is 1; errors only toast.
 */
package com.telteria.live.ui;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.RecommendMusicListBean;

import java.util.List;

import unnamed.MusicAdapter;

class RecommendMusicCallback extends ResponseObserver<List<RecommendMusicListBean>> {
    final MusicSortAct activity;

    RecommendMusicCallback(MusicSortAct musicSortAct) {
        activity = musicSortAct;
    }

    @Override
    public void onResult(List<RecommendMusicListBean> recommendMusicListBeans) {
        if (activity.mAdapter == null) {
            activity.mAdapter = new MusicAdapter(activity, "0", true);
            activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            activity.binding.recyclerView.setAdapter(activity.mAdapter);
            DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
            itemAnimator.setAddDuration(1000);
            itemAnimator.setRemoveDuration(1000);
            activity.binding.recyclerView.setItemAnimator(itemAnimator);
        }
        // Page 1 clears before adding, so a refresh shows only the new items. Later pages grow the
        // list, so 10 items then 10 more gives 20.
        if (activity.page == 1) {
            activity.mAdapter.getMlist().clear();
        }
        activity.mAdapter.getMlist().addAll(recommendMusicListBeans);
        // Items are added straight to the adapter's backing list, so the adapter is told that the
        // whole data set changed.
        activity.mAdapter.notifyDataSetChanged();

    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
