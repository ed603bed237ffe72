/*
 * Shows a paged list of live entries in a RecyclerView with pull-to-refresh and load-more. The
 * type field picks which endpoint serves every load: 0 calls liveBroadcasts, and any other value
 * calls getLiverichList. Both requests send the current page and pageSize as a JSON body and show
 * a dialog while they run. When a request ends, whether it succeeded or failed, complete stops the
 * refresh layout's animations and the dialog is dismissed. Each answer is handed to a callback
 * object that receives this fragment.
 */
package com.telteria.live.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseFragment;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.model.ToolbarViewModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.BaseListAdapter;
import unnamed.LiveListBindingBase;
import unnamed.RetrofitClient;

public class LiveListFrag extends BaseFragment<LiveListBindingBase, ToolbarViewModel> {
    /**
     * Read on every load, including the first one in initData, so setType must be called before
     * initData runs.
     */
    public int type;
    /**
     * One-based page number sent with each request. A refresh resets it to 1, and each load-more
     * raises it by one.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Created in initAdapter before the refresh listener is registered, because both refresh
     * callbacks call setReload on it.
     */
    BaseListAdapter mMAdapter;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_live_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs before the listener is set and before the first load, since both of those use
        // mMAdapter.
        initAdapter();

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Example: after pages 1 to 3 have loaded, a pull-down sets page back to 1 and
                // sets the adapter's reload flag to true.
                page = 1;
                mMAdapter.setReload(true);
                if (type == 0) {
                    liveBroadcasts();
                } else {
                    getLiverichList();

                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with page at 2, load-more requests page 3 and sets the adapter's reload
                // flag to false.
                page++;
                mMAdapter.setReload(false);
                if (type == 0) {
                    liveBroadcasts();
                } else {
                    getLiverichList();

                }
            }
        });
        // First load, with page still at 1; the adapter's reload flag is not touched here.
        if (type == 0) {
            liveBroadcasts();
        } else {
            getLiverichList();
        }
    }

    /**
     * 0 加载 liveBroadcasts 列表，其他加载 LiverichList 列表
     *
     * @param type
     */
    public void setType(int type) {
        this.type = type;
    }

    private void initAdapter() {
        mMAdapter = new LiverichAdapter(this, getContext(), R.layout.item_live_list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mMAdapter);
    }

    public void getLiverichList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .LiverichList(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> {
                    // complete is always passed true here, so finishLoadMoreWithNoMoreData is
                    // never reached from this path. Both spinners are stopped, whichever gesture
                    // started the request.
                    complete(true);
                    dismissDialog();
                })
                .subscribe(new LiverichListCallback(this));
    }


    public void liveBroadcasts() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .liveBroadcasts(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> {
                    complete(true);
                    dismissDialog();
                })
                .subscribe(new LiveBroadcastsCallback(this));
    }


    /**
     * Ends both the refresh and load-more animations. Only when isEmpty is false does it also mark
     * that no more data can be loaded. It does nothing once binding is null.
     */
    final void complete(boolean isEmpty) {
        if (binding != null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (!isEmpty) binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
