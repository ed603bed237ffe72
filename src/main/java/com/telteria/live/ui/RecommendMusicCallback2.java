/*
 * Handles the music search response for SelectMusicAct and switches the screen between the tabbed
 * browser and a list of results. An empty response brings back the tabs and pager. A non-empty
 * response hides them and fills the results list. The results adapter is made only once and then
 * used again, so later searches just swap its contents.
 */
package com.telteria.live.ui;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.RecommendMusicListBean;

import java.util.List;

import unnamed.MusicAdapter;

class RecommendMusicCallback2 extends ResponseObserver<List<RecommendMusicListBean>> {

    final SelectMusicAct activity;

    RecommendMusicCallback2(SelectMusicAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<RecommendMusicListBean> data) {
        // No results: hide the results area and show the tabs and pager again.
        if (data.isEmpty()) {
            activity.binding.musicScrollView.setVisibility(View.GONE);
            activity.binding.musicTabs.setVisibility(View.VISIBLE);
            activity.binding.musicPager.setVisibility(View.VISIBLE);
            // When the adapter exists, its player is reset so a preview from an earlier result
            // does not keep playing.
            if (activity.mAdapter != null) {
                activity.mAdapter.player.reset();
            }

        } else {
            activity.binding.musicScrollView.setVisibility(View.VISIBLE);
            activity.binding.musicTabs.setVisibility(View.GONE);
            activity.binding.musicPager.setVisibility(View.GONE);
            // First results: make the adapter and give the list a layout manager and an item
            // animator with 1000 ms add and remove animations.
            if (activity.mAdapter == null) {
                activity.mAdapter = new MusicAdapter(activity, "0", false);
                activity.binding.musicList.setLayoutManager(new LinearLayoutManager(activity));
                activity.binding.musicList.setAdapter(activity.mAdapter);
                DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
                defaultItemAnimator.setAddDuration(1000);
                defaultItemAnimator.setRemoveDuration(1000);
                activity.binding.musicList.setItemAnimator(defaultItemAnimator);
            }
            // The contents of the adapter's own list are replaced instead of a new list being
            // handed over, so the adapter keeps the same list object.
            activity.mAdapter.getMlist().clear();
            activity.mAdapter.getMlist().addAll(data);
            activity.mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
