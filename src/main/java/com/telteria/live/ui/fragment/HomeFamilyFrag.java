/*
 * Shows a paged list of families in a RecyclerView, loaded from the server as JSON page requests.
 * initData attaches the adapter to familyList, starts the first load through Refresh, which calls
 * checkFamily and then getFamily, and gives pull-to-refresh, load-more and the text view's click
 * to listener objects built with this fragment. Both requests share the lifecycle, scheduler and
 * error transformers, show a dialog while they run and pass their replies to callback objects.
 * complete ends both the refresh and load-more states, and the fragment also registers for
 * messages under the family token.
 */
package com.telteria.live.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseFragment;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.entity.FamilyEntity;
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.utils.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.BaseListAdapter;
import unnamed.EventBus2;
import unnamed.FamilyBinding;
import unnamed.RetrofitClient;

public class HomeFamilyFrag extends BaseFragment<FamilyBinding, ToolbarViewModel> {

    /**
     * Built in initAdapter with familyList passed in.
     */
    BaseListAdapter mAdapter;
    /**
     * Number of rows asked for in each request, sent as pageSize next to pageNo.
     */
    private int pageSize = 10;
    List<FamilyEntity> familyList = new ArrayList<>();
    /**
     * One-based page number, sent as page. getFamily reads it when it is called, so it must be set
     * before getFamily runs.
     */
    int pageNo = 1;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_family;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        binding.recyclerView.setFocusable(false);
        // The adapter is attached before the first load starts.
        initAdapter();
        Refresh();
        binding.refreshLayout.setOnRefreshListener(new FamilyRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new FamilyLoadMoreListener(this));
        binding.textView.setOnClickListener(new FamilyCreateClickListener(this));
        initMessage();
    }

    /**
     * Subscribes to two independent requests, so their replies and dialog calls may arrive in
     * either order.
     */
    final void Refresh() {
        checkFamily();
        getFamily();
    }

    private void checkFamily() {
        // Takes no body, and the reply goes to FamilyCheckCallback.
        RetrofitClient.getInstance().create(LiveApiService.class).checkFamily()
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new FamilyCheckCallback(this));
    }

    /**
     * 家族列表
     */
    private void getFamily() {
        Map<String, Object> data = new HashMap<>();
        // The map keeps ints, so the first load sends page 1 and pageSize 10 as JSON numbers.
        data.put("page", pageNo);
        data.put("pageSize", pageSize);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(data));
        RetrofitClient.getInstance().create(LiveApiService.class).selectFamilyList(body)
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new FamilyListCallback(this));
    }

    /**
     * Ends both the load-more and refresh states, so one call fits whichever gesture started the
     * load.
     */
    final void complete() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    final void initAdapter() {
        mAdapter = new FamilyRankAdapter2(this, getContext(), R.layout.item_family, familyList);
        // Stable ids plus disabled change animations keep rows from animating when they are
        // redrawn.
        mAdapter.setHasStableIds(true);
        // The cast requires the RecyclerView to still hold a DefaultItemAnimator. Any other
        // animator throws ClassCastException here.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) binding.recyclerView.getItemAnimator();//关闭item刷新动画
        itemAnimator.setSupportsChangeAnimations(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);
    }

    private void initMessage() {
        // Registers with this fragment as the subscriber object, and messages on
        // AppConstants.familyToken go to FamilyFragCallback.
        EventBus2.getDefault().register(this, AppConstants.familyToken, new FamilyFragCallback(this));
    }
}
