/*
 * Lists the administrators of the current song room and lets one be removed. refreshData posts the
 * room id from ImManager with the current page and size, and AdminListCallback receives the
 * result. setData builds the adapter on first use; after that it replaces the list when pageNo is
 * 1 and appends for later pages, so pageNo must be set before each request. isEmpty switches
 * between the empty-state text and the content based on the adapter's list.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.entity.queryAdminEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.model.ToolbarViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ActTheAdministratorBinding;
import unnamed.BaseListAdapter;
import unnamed.RetrofitClient;

public class TheAdministratorAct extends BaseActivity<ActTheAdministratorBinding, ToolbarViewModel> {
    private BaseListAdapter mAdapter;
    int pageNo = 1;
    private int pageSize = 20; //每页个数

    @Override
    public void initData() {
        viewModel.setTitleText("管理员");
        refreshData();

        binding.refreshLayout.setOnRefreshLoadMoreListener(new AdminRefreshListener(this));
    }

    /**
     * 刷新列表
     */
    final void refreshData() {
        Map<String, Object> map = new HashMap<>();
        //曲房ID
        map.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        // This request sends the page number under the key "page", not "pageNo".
        map.put("page", pageNo);
        map.put("pageSize", pageSize);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));

        RetrofitClient.getInstance().create(LiveApiService.class).queryAdmin(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new AdminListCallback(this));
    }

    final void setData(List<queryAdminEntity.AdminVOListBean> list) {
        // The first call creates the adapter, fills it and attaches it with a vertical linear
        // layout. The pageNo check below applies only to later calls.
        if (mAdapter == null) {
            mAdapter = new AdminListAdapter(this, this, R.layout.item_the_administrator);
            mAdapter.setList(list);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(mAdapter);
        } else {
            if (pageNo == 1) {
                mAdapter.setList(list);
                mAdapter.notifyDataSetChanged();
            } else {
                // Appending to the adapter's own list keeps earlier pages. For example, with
                // pageNo 2 the new rows follow the 20 already shown.
                mAdapter.getList().addAll(list);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 删除管理员
     */
    public void SongRemoveBlacklist(String adminUserId) {
        // Sends the room id and the chosen admin's user id to deleteAdmin. The outcome goes to
        // AddForbiddenCallback with this activity.
        Map<String, Object> map = new HashMap<>();
        //曲房ID
        map.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        map.put("userId", adminUserId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));

        RetrofitClient.getInstance().create(LiveApiService.class).deleteAdmin(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new AddForbiddenCallback(this));
    }

    final void isEmpty() {
        // A null adapter, a null list and an empty list all count as empty and show the no-data
        // text.
        if (mAdapter == null || mAdapter.getList() == null || mAdapter.getList().size() <= 0) {
            showEmpty(getResources().getString(R.string.temporarily_no_data), false);
        } else {
            showContent();
        }
    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        return binding.refreshLayout;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_the_administrator;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
