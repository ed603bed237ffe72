/*
 * Lists the songs of one music category page by page. initParam reads the category "type" string.
 * initData maps types "2" to "5" to a title, wires pull-to-refresh and load-more on the refresh
 * layout, then fetches the first page. getRecommendMusicList posts page, pageSize and type with a
 * loading dialog and hands the result to RecommendMusicCallback. onDestroy stops and releases the
 * adapter's player when one exists.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.os.Bundle;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.model.ToolbarViewModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.MusicAdapter;
import unnamed.MusicSortActivityBinding;
import unnamed.RetrofitClient;

/**
 * 音乐分类
 */

public class MusicSortAct extends BaseActivity<MusicSortActivityBinding, ToolbarViewModel> {

    int page = 1;                   //第几页
    /**
     * Each request asks for twenty items.
     */
    private int pageSize = 20;
    private String type;
    MusicAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_music_sort;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initParam() {
        super.initParam();
        //分类type	2-热歌推荐|3-清新感怀|4-劲爆DJ|5-怀旧金曲
        type = getIntent().getExtras().getString("type");
    }

    @Override
    public void initData() {
        super.initData();
        // Any other value, such as "1", sets no title; a switch on a null string throws
        // NullPointerException.
        switch (type){
            case "2":
                viewModel.setTitleText("热歌推荐");
                break;
            case "3":
                viewModel.setTitleText("清新感怀");
                break;
            case "4":
                viewModel.setTitleText("劲爆DJ");
                break;
            case "5":
                viewModel.setTitleText("怀旧金曲");
                break;
        }
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            // A refresh resets to page 1 and reloads; finishRefresh is called as soon as the
            // request starts, not when it completes.
            page = 1;
            getRecommendMusicList();
            refreshLayout.finishRefresh();
        });

        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more increments first, so from page 1 the next request asks for page 2; the
            // counter stays advanced even if that request later fails.
            page++;
            getRecommendMusicList();
            refreshLayout.finishLoadMore();
        });
        getRecommendMusicList();


    }

    /**
     * 获取分类的音乐列表
     */
    public void getRecommendMusicList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("type", type);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getRecommendMusicList(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new RecommendMusicCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the adapter and its player are checked for null before the player is stopped and
        // released.
        if (mAdapter != null && mAdapter.player != null){
            mAdapter.player.stop();
            mAdapter.player.release();
            mAdapter.player = null;
        }
    }
}
