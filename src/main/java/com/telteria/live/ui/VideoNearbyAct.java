/*
 * Nearby video screen: the view model sets up the toolbar, and callbacks are attached to its
 * refreshing and loadingMore fields to react when pull-to-refresh or load-more finishes.
 */
package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.model.VideoNearbyModel;

import unnamed.VideoNearbyBinding;

/**
 * 视频附近
 */

public class VideoNearbyAct extends BaseActivity<VideoNearbyBinding, VideoNearbyModel> {


    @Override
    public void initViewObservable() {
        //监听下拉刷新完成
        viewModel.refreshing.addOnPropertyChangedCallback(new RefreshPropertyCallback(this));

        //监听上拉加载完成
        viewModel.loadingMore.addOnPropertyChangedCallback(new LoadMorePropertyCallback(this));
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setToolbar();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_video_nearby;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
