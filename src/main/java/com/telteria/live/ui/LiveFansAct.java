/*
 * Shows the current user's fan club as a paged list with pull-to-refresh and load-more. The title
 * carries the count passed in as "fansCount". fans() posts the current pageNo and pageSize, and
 * FansListCallback receives the reply. setFansData creates the adapter on first use. After that,
 * page 1 replaces the list and any later page appends to it. isEmpty then switches between the
 * list and the empty hint, and complete() stops both refresh animations.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.telteria.live.R;
import com.telteria.live.LiveApiService;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.entity.LookFansMembersEntity;
import com.telteria.live.model.ToolbarViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.BaseListAdapter;
import unnamed.LiveFansBinding;
import unnamed.RetrofitClient;

public class LiveFansAct extends BaseActivity<LiveFansBinding, ToolbarViewModel> {

    private BaseListAdapter mAdapter;
    private String fansCount;
    /**
     * Current page. fans() sends it, and setFansData reads it to choose between replacing and
     * appending.
     */
    int pageNo = 1;
    private int pageSize = 20;

    @Override
    public void initParam() {
        super.initParam();
        // With no intent or extras, fansCount stays null and the title shows no count.
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        fansCount = getIntent().getExtras().getString("fansCount", "");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_live_fans;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        return binding.RefreshLayout;
    }

    @Override
    public void initData() {
//        设置标题名称
        if (!StringUtils.isNullString(fansCount)) {
            viewModel.setTitleText("粉丝团(" + fansCount + ")");
        } else {
            viewModel.setTitleText("粉丝团");
        }
        binding.RefreshLayout.setOnRefreshListener(new FansRefreshListener(this));
        binding.RefreshLayout.setOnLoadMoreListener(new FansLoadMoreListener(this));
        fans();
    }

    final void fans() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("pageSize", pageSize);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).lookFansMembersByUserCenter(requestBody)
                .compose(RxTransformers.bindToLifecycle((Context) LiveFansAct.this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new FansListCallback(this));
    }

    final void complete() {
        binding.RefreshLayout.finishLoadMore();
        binding.RefreshLayout.finishRefresh();
    }

    final void setFansData(List<LookFansMembersEntity.RecordsBean> data) {
        if (mAdapter == null) {
            mAdapter = new FansAdapter(LiveFansAct.this, LiveFansAct.this, R.layout.item_live_fans, data);
            // Stable ids are set and change animations are turned off, so notifyDataSetChanged
            // redraws rows without flashing.
            mAdapter.setHasStableIds(true);
            ((DefaultItemAnimator) binding.myBillRv.getItemAnimator()).setSupportsChangeAnimations(false);
            binding.myBillRv.setLayoutManager(new LinearLayoutManager(LiveFansAct.this));
            binding.myBillRv.setAdapter(mAdapter);
        } else {
            // Page 1 replaces the data, as a refresh would, while a higher page is added after the
            // rows already shown.
            if (pageNo == 1) {
                mAdapter.setList(data);
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.getList().addAll(data);
                mAdapter.notifyDataSetChanged();
            }
        }
        isEmpty();
    }

    /**
     * 有数据显示数据为空提示语
     */
    final void isEmpty() {
        // With no adapter yet, or an empty list, the empty hint is shown.
        if (mAdapter != null && mAdapter.getList().size()>0) {
            showContent();
        } else {
            showEmpty(getResources().getString(R.string.temporarily_no_data), false);
        }
    }
}
