/*
 * Shows one kind of paged music list, chosen by the "type" argument, which selects
 * getRecommendMusicList, getPopularMusicList or getCollectionMusicList. initData connects
 * pull-to-refresh and load-more to the shared page counter. Each fetch posts page and pageSize as
 * JSON through LiveApiService, and a callback chosen per kind receives the result. A
 * collection-change message from EventBus2 triggers a refresh of the collection tab. The adapter's
 * player is reset when the tab is hidden and released when the fragment is destroyed.
 */
package com.telteria.live.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseFragment;
import com.telteria.live.baseutilslib.base.BaseViewModel;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.utils.AppConstants;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;
import unnamed.EventBus2;
import unnamed.MusicAdapter;
import unnamed.FragSelectMusicBinding;

public class SelectMusicFrag extends BaseFragment<FragSelectMusicBinding, BaseViewModel> {

    /**
     * The current page, counting from 1. A refresh sets it back to 1, and load-more adds one
     * before the fetch reads it.
     */
    int page = 1;
    /**
     * The number of rows requested per fetch; every request sends it together with page.
     */
    private int pageSize = 20;
    /**
     * The list kind taken from the "type" argument; both getData and the collection-change handler
     * check it.
     */
    String mType;
    /**
     * Not assigned in this class, so onDestroy and setUserVisibleHint check it for null before
     * touching its player.
     */
    MusicAdapter mAdapter;
    /**
     * An extra filter that is sent only with the collection request.
     */
    private String useType;

    public SelectMusicFrag() {
    }

    @Override
    public void initParam() {
        super.initParam();
        // The arguments must already be set, as newInstance does; a fragment created with the bare
        // constructor has none to read.
        mType = getArguments().getString("type");
        useType = getArguments().getString("useType");
    }

    @Override
    public void initData() {
        super.initData();
        // Registers for collection changes before the first fetch is made.
        initMessage();
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Goes back to page 1 before fetching. The refresh animation ends right away rather
            // than when the response arrives.
            page = 1;
            getData();
            refreshLayout.finishRefresh();
        });
        // 加载更多
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Moves to the next page; for example, after page 1 the load-more request asks for
            // page 2.
            page++;
            getData();
            refreshLayout.finishLoadMore();
        });
        // The first load, which uses page 1 from the field's initial value.
        getData();
    }

    private void getData() {
        // mType must be non-null here, since a switch on a null String throws. Any type other than
        // "0", "1" or "2" fetches nothing.
        switch (mType) {
            case "0":
                getRecommendMusicList();
                break;
            case "1":
                getPopularMusicList();
                break;
            case "2":
                getCollectionMusicList();
                break;
            default:
                break;
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle makeInitArgs) {
        return R.layout.frag_select_music;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    private void initMessage() {
        // Only the collection tab reacts. autoRefresh runs the pull-to-refresh listener, so page
        // goes back to 1 and the list reloads.
        EventBus2.getDefault().register(this, AppConstants.COLLECT_MUSIC_CHANGED, () -> {
            if ("2".equals(mType)) {
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    public void getRecommendMusicList() {
        // The body is a JSON object whose values are strings, for example page "3" with pageSize
        // "20".
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // The request is composed with the lifecycle, scheduler and exception transformers. The
        // loading dialog opens on subscribe and closes in doFinally, which runs after success,
        // error or disposal. Results go to MusicAppendCallback.
        RetrofitClient.getInstance().create(LiveApiService.class).getRecommendMusicList(requestBody)
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new MusicAppendCallback(this));
    }

    public void getPopularMusicList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // Uses the same pipeline as the recommended list, but results go to MusicRefreshCallback.
        RetrofitClient.getInstance().create(LiveApiService.class).getPopularMusicList(requestBody)
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new MusicRefreshCallback(this));
    }

    public void getCollectionMusicList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        // Adds the useType argument to the page and pageSize fields.
        map.put("useType", useType);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // Uses the same pipeline, with results going to MusicReplaceCallback.
        RetrofitClient.getInstance().create(LiveApiService.class).getCollectionMusicList(requestBody)
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new MusicReplaceCallback(this));
    }

    /**
     * SelectMusicFrag实例对象
     */
    public static SelectMusicFrag newInstance(String s, String s1) {
        // Both values are stored as fragment arguments so that initParam can read them back,
        // including after the system recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putString("type", s);
        bundle.putString("useType", s1);
        SelectMusicFrag fragment = new SelectMusicFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Stops and releases the adapter's player, then drops the reference to it.
        if (mAdapter != null) {
            if (mAdapter.player != null) {
                mAdapter.player.stop();
                mAdapter.player.release();
                mAdapter.player = null;
            }
        }
        // Unregistering is wrapped so that an exception from EventBus2 is only printed and
        // super.onDestroy still runs.
        try {
            EventBus2.getDefault().unregister(AppConstants.COLLECT_MUSIC_CHANGED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only hiding the tab does anything here: the adapter's player is reset and the adapter's
        // setVis runs. Becoming visible changes nothing in this method.
        if (!isVisibleToUser) {
            if (mAdapter != null) {
                mAdapter.player.reset();
                mAdapter.setVis();
            }
        }
    }
}
