package com.telteria.live.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.entity.ShowBlacklistEntity;
import com.telteria.live.bean.entity.SongshowBlacklistEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.model.ToolbarViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.BaseListAdapter;
import unnamed.BlacklistBinding;
import unnamed.RetrofitClient;

/**
 * Shows one of three blacklists, chosen by the "type" extra. A missing or empty value selects the
 * live room list, "1" the song room list and "2" the user list. The values of page and pageSize go
 * with every list request.
 */
public class BlacklistAct extends BaseActivity<BlacklistBinding, ToolbarViewModel> {
    int page = 1;
    int pageSize = 10;
    String mType;
    private BaseListAdapter showBlacklistAdapter, SongshowBlackAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_blacklist;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initParam() {
        // The type is read once here. Every later load and removal branches on this value.
        mType = getIntent().getExtras().getString("type");
    }

    @Override
    public void initData() {
        viewModel.setTitleText("\u9ed1\u540d\u5355");
        refreshData();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new BlacklistRefreshListener(this));
    }

    /**
     * 刷新黑名单
     */

    final void refreshData() {
        // A type other than empty, "1" or "2" starts no request here, so the refresh layout is not
        // finished by this method.
        if (StringUtils.isNullString(mType)) {
            showBlacklist();
        } else if (mType.equals("1")) {
            SongshowBlacklist();
        } else if (mType.equals("2")) {
            getUserBlackList();
        }
    }
    private void getUserBlackList() {
        Map params = new HashMap();
        params.put("page", page);
        params.put("pageSize", pageSize);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getUserBlackList(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BlacklistCallback(this));
    }
    private void showBlacklist() {
        Map params = new HashMap();
        params.put("page", page);
        params.put("pageSize", pageSize);
        // The live room list needs the current room from ImManager. Its code is sent under
        // "roomCode".
        params.put("roomCode", ImManager.getRoomMes().getRoomCode());
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .showBlacklist(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BlacklistCallback2(this));
    }

    private void SongshowBlacklist() {
        Map params = new HashMap();
        params.put("page", page);
        params.put("pageSize", pageSize);
        // The song room list sends its room code under "songRoomCode" and fills a separate
        // adapter.
        params.put("songRoomCode", ImManager.getKtvRoomEntity().getRoomCode());
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .SongshowBlacklist(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BlacklistSongshowCallback(this));
    }

    /**
     * 设置直播间黑名单列表
     */

    final void setShowBlacklist(List<ShowBlacklistEntity.RecordsBean> blacklistEntity) {
        // The first result creates the adapter and layout manager whatever the page. After that, a
        // page 1 result replaces the rows and any other page appends them.
        if (showBlacklistAdapter == null) {
            showBlacklistAdapter = new ShowBlacklistAdapter(this, this, R.layout.item_blacklist, blacklistEntity);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(showBlacklistAdapter);
        } else if (page == 1) {
            showBlacklistAdapter.setList(blacklistEntity);
            showBlacklistAdapter.notifyDataSetChanged();
        } else {
            showBlacklistAdapter.getList().addAll(blacklistEntity);
            showBlacklistAdapter.notifyDataSetChanged();
        }
    }
    /**
     * This follows the same paging rule as setShowBlacklist, using the song room adapter.
     */
    final void sethSongshowBlacklist(List< SongshowBlacklistEntity.RecordsBean.DatasBean> blacklistEntity) {
        if (SongshowBlackAdapter == null) {
            SongshowBlackAdapter = new SongshowBlacklistAdapter(this, this, R.layout.item_blacklist, blacklistEntity);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(SongshowBlackAdapter);
        } else if (page == 1) {
            SongshowBlackAdapter.setList(blacklistEntity);
            SongshowBlackAdapter.notifyDataSetChanged();
        } else {
            SongshowBlackAdapter.getList().addAll(blacklistEntity);
            SongshowBlackAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 黑名单为空
     */
    final void  isSongshowBlackEmpty() {
        // Refresh and load-more are finished before the empty check, whichever way it goes.
        complete();
        // Content shows only when the adapter exists and holds at least one row. A null list or
        // zero rows shows the empty view.
        if ( SongshowBlackAdapter!= null &&  SongshowBlackAdapter.getList() != null && SongshowBlackAdapter.getList().size() > 0) {
            showContent();
        } else {
            showEmpty(getResources().getString(R.string.temporarily_no_data), false);
        }
    }    /**
     * 黑名单为空
     */
    final void  isShowBlackEmpty() {
        complete();
        if ( showBlacklistAdapter!= null &&  showBlacklistAdapter.getList() != null && showBlacklistAdapter.getList().size() > 0) {
            showContent();
        } else {
            showEmpty(getResources().getString(R.string.temporarily_no_data), false);
        }
    }


    /**
     * 解除黑名单
     */

    public void removeBlacklist(String userId) {
        // Live room removal sends the room code under "liveRoomId", not "roomCode". Only an empty
        // type and "1" send a request here. Type "2" sends nothing.
        if (StringUtils.isNullString(mType)) {
            Map params = new HashMap();
            params.put("liveRoomId", ImManager.getRoomMes().getRoomCode());
            params.put("userId", userId);
            RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
            RetrofitClient.getInstance().create(LiveApiService.class)
                    .removeBlacklist(requestBody)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .subscribe(new RelieveBlacklistCallback(this));

        } else if (mType.equals("1")) {
            Map params = new HashMap();
            params.put("songRoomCode", ImManager.getKtvRoomEntity().getRoomCode());
            params.put("userId", userId);
            RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
            RetrofitClient.getInstance().create(LiveApiService.class)
                    .SongremoveBlacklist(requestBody)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .subscribe(new RelieveBlacklistAltCallback(this));
        }
    }

    /**
     * 移除/拉黑用户
     */
    public void blackAndRelieve(String userId) {
        Map params = new HashMap();
        // blackType is fixed at 2 for every call of this method.
        params.put("blackType", 2);
        params.put("userId", userId);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .blackAndRelieve(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new RelieveBlacklistRefreshCallback(this));
    }


    /**
     * Both animations are ended because the same request path serves pull-to-refresh and
     * load-more.
     */
    private void complete() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        return binding.refreshLayout;
    }
}
