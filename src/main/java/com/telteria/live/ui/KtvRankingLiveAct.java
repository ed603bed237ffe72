/*
 * Paged rich-list ("富豪榜") screen. requestData posts the current pageNo and pageSize, and the list
 * rows are shown through liveLeaderboard. liveLeaderboard builds the adapter on its first call,
 * replaces the rows when pageNo is 1 and appends them otherwise, then switches between content and
 * empty views. Refresh and load-more listeners are attached to smartRefreshLayout, and complete
 * stops both indicators. pageNo is state that is shared between the request and the render.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.bean.entity.SongrichListEntity;
import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.model.ToolbarViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.BaseListAdapter;
import unnamed.RankingLiveActivityBinding;
import unnamed.RetrofitClient;

/**
 * 直播-富豪榜
 */
public class KtvRankingLiveAct extends BaseActivity<RankingLiveActivityBinding, ToolbarViewModel> {

    private BaseListAdapter mAdapter;
    /**
     * Package-visible, so the listeners in this package can change it before calling requestData;
     * liveLeaderboard also reads it to decide between replace and append.
     */
    int pageNo = 1;
    int pageSize = 20;

    @Override
    public void initData() {
        viewModel.setTitleText("富豪榜");
        requestData();
        binding.smartRefreshLayout.setOnRefreshListener(new RankingRefreshListener(this));
        binding.smartRefreshLayout.setOnLoadMoreListener(new RankingLoadMoreListener(this));
    }

    /**
     * With the defaults, the body is {"page":1,"pageSize":20}; the loading dialog is shown from
     * subscribe until the request finishes.
     */
    final void requestData() {
        Map map = new HashMap<String, Object>();
        map.put("page", pageNo);
        map.put("pageSize", pageSize);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).SongrichList(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new RankingListCallback(this));
    }

    public void liveLeaderboard(List<SongrichListEntity.RichListVOBean> richListVOBeans) {
        // The first call uses the given list as is, whatever pageNo is.
        if (mAdapter == null) {
            mAdapter = new RankingAdapter(this, this, R.layout.ranking_ktv_item, richListVOBeans);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(mAdapter);
        } else {
            if (pageNo == 1) {
                mAdapter.setList(richListVOBeans);
                mAdapter.notifyDataSetChanged();
            } else {
                // Appending keeps earlier pages; for example, page 2 with 20 rows after a first
                // page of 20 shows 40.
                mAdapter.getList().addAll(richListVOBeans);
                mAdapter.notifyDataSetChanged();
            }
        }
        // The empty view appears only when the adapter holds no rows after the update.
        if (mAdapter != null && mAdapter.getList().size() > 0) {
            showContent();
        } else {
            showEmpty(getResources().getString(R.string.temporarily_no_data), false);
        }
    }

    /**
     * Both are finished because either a refresh or a load-more may be the one in progress.
     */
    final void complete() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_ranking_live;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
