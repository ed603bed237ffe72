/*
 * Video earnings screen: the view model sets up the toolbar and loads the data. This activity
 * opens the detail screen for a clicked item and attaches callbacks to the view model's refreshing
 * and loadingMore fields.
 */
package com.telteria.live.ui;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.model.VideoEarnModel;

import unnamed.ActVideoEarnBinding;

/**
 * 视频收益
 */

public class VideoEarningsAct extends BaseActivity<ActVideoEarnBinding, VideoEarnModel> {
    @Override
    public void initData() {
        super.initData();
        viewModel.initToolBar();
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //点击条目查看明细
        viewModel.itemClickEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String id) {
                Bundle bundle = new Bundle();
                // The detail screen is opened with "earnings" set to 2 and the clicked item's id
                // under "videoId".
                bundle.putInt("earnings", 2);
                bundle.putString("videoId", id);
                startActivity(MyDetailAct.class, bundle);
            }
        });
        //监听下拉刷新完成
        viewModel.refreshing.addOnPropertyChangedCallback(new VideoEarnRefreshCallback(this));
        //监听上拉加载完成
        viewModel.loadingMore.addOnPropertyChangedCallback(new VideoEarnLoadMoreCallback(this));
    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        return binding.refreshLayout;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_video_earn;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
