/*
 * Shows one of two paged leaderboards, chosen by the "type" extra: "0" requests the live
 * leaderboard and any other value requests the rich list, 20 entries per page. The page field is
 * shared state. Refresh resets it to 1, load-more raises it before requesting, and a failure on a
 * later page steps it back, so the next load-more asks for the same page again. Results go through
 * liveLeaderboard, which picks the list by its type argument, either rebuilds the adapter or feeds
 * it the new items, and then ends both the refresh and load-more spinners.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.NetResponse;
import com.telteria.live.baseutilslib.http.NetSubscribe;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.LiveLeaderboardEntity;
import com.telteria.live.model.ToolbarViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.BaseListAdapter;
import unnamed.RankingLiveActivityBinding;
import unnamed.RetrofitClient;

public class RankingLiveAct extends BaseActivity<RankingLiveActivityBinding, ToolbarViewModel> {
    /**
     * Holds only the items of the last fetched page, not the whole list shown.
     */
    private List<LiveLeaderboardEntity.LiveLeaderboardVOBean> mLiveLeaderboardVO;
    /**
     * Read once in initParam and compared with "0" on every request, so the extra must be present.
     */
    private String mType;
    /**
     * One-based page number sent as "page"; it never drops below 1.
     */
    int page = 1;
    private BaseListAdapter mMAdapter;

    @Override
    public void initParam() {
        mType = getIntent().getExtras().getString("type");
    }

    @Override
    public void initData() {
        // The first page is requested before the refresh listener is attached.
        getData();
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page rises before the request. For example, 2 becomes 3, and if page 3 fails
                // it goes back to 2.
                ++page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes liveLeaderboard rebuild the adapter and discard earlier
                // pages.
                page = 1;
                getData();
            }
        });

    }

    public void getData() {
        Map<String, Object> map = new HashMap();
        // page is sent as a number while pageSize is sent as the string "20".
        map.put("page", page);
        map.put("pageSize", "20");
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // The title is set again on every request, not only on the first one.
        if (mType.equals("0")) {
            viewModel.setTitleText("直播排行榜");
            RetrofitClient.getInstance().create(LiveApiService.class).liveLeaderboard(body)
                    .compose(RxTransformers.bindToLifecycle((Context) this))
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(disposable -> showDialog())
                    .doFinally(() -> dismissDialog())
                    .subscribe(new NetSubscribe<LiveLeaderboardEntity>() {
                        @Override
                        protected boolean onFailure(int code, String message) {
                            ToastUtils.showShort(message);
                            // Only pages after the first are rolled back, so page stays at 1 or
                            // more and the next load-more retries the failed page.
                            if (page > 1) {
                                page--;
                            }
                            binding.smartRefreshLayout.finishRefresh();
                            binding.smartRefreshLayout.finishLoadMore();
                            return super.onFailure(code, message);
                        }

                        @Override
                        public void onNext(NetResponse<LiveLeaderboardEntity> value) {
                            // If data is present, a non-200 code goes to onError as a bare
                            // Throwable and the method returns here without changing page or the
                            // spinners. A null body or null data rolls the page back and stops
                            // both spinners.
                            if (value != null && value.getData() != null) {
                                if (value.getCode() == 200) {
                                    liveLeaderboard(value.getData(), 1);
                                } else {
                                    onError(new Throwable());
                                }
                                return;
                            }
                            if (page > 1) {
                                page--;
                            }
                            binding.smartRefreshLayout.finishRefresh();
                            binding.smartRefreshLayout.finishLoadMore();
                        }
                    });
        } else {
            viewModel.setTitleText("富豪排行榜");
            RetrofitClient.getInstance().create(LiveApiService.class).richList(body)
                    .compose(RxTransformers.bindToLifecycle((Context) this))
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(disposable -> showDialog())
                    .doFinally(() -> dismissDialog())
                    .subscribe(new NetSubscribe<LiveLeaderboardEntity>() {

                        @Override
                        protected boolean onFailure(int code, String message) {
                            ToastUtils.showShort(message);
                            if (page > 1) {
                                page--;
                            }
                            binding.smartRefreshLayout.finishRefresh();
                            binding.smartRefreshLayout.finishLoadMore();
                            return super.onFailure(code, message);
                        }

                        @Override
                        public void onNext(NetResponse<LiveLeaderboardEntity> value) {
                            // Unlike the live branch, a non-200 code falls through to the same
                            // rollback as a missing body.
                            if (value != null && value.getData() != null) {
                                if (value.getCode() == 200) {
                                    liveLeaderboard(value.getData(), 2);
                                    return;
                                }
                            }
                            if (page > 1) {
                                page--;
                            }
                            binding.smartRefreshLayout.finishRefresh();
                            binding.smartRefreshLayout.finishLoadMore();
                        }
                    });
        }
    }

    public void liveLeaderboard(LiveLeaderboardEntity liveLeaderboardEntity, int type) {
        // Type 1 takes the live list and 2 the rich list. Any other value leaves
        // mLiveLeaderboardVO holding the previous page.
        if (type == 1) {
            mLiveLeaderboardVO = liveLeaderboardEntity.getLiveLeaderboardVO();
        } else if (type == 2) {
            mLiveLeaderboardVO = liveLeaderboardEntity.getRichListVO();
        }
        // Page 1, or any page arriving before an adapter exists, builds a new adapter, which
        // discards earlier pages. Later pages pass only the newly fetched items to UpdataList.
        if (page == 1 || mMAdapter == null) {
            mMAdapter = new LiveLeaderboardAdapter(this, this, R.layout.ranking_item, mLiveLeaderboardVO);
            // The list is given to the constructor and also set with setList.
            mMAdapter.setList(mLiveLeaderboardVO);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(mMAdapter);
        } else {
            mMAdapter.UpdataList(mLiveLeaderboardVO);
        }
        // Both spinners are stopped because the same path serves refresh and load-more.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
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
