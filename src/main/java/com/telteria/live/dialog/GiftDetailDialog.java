/*
 * Shows a paged, pull-to-refresh list of gift records for the current song room, filtered with the
 * current user as collectUserId. The constructor requests page 1 and installs
 * GiftDetailRefreshListener, which sets pageNum and then calls currentSongGiftsList.
 * GiftDetailCallback passes each non-empty page to setData. pageNum and pageSize are package
 * fields shared by the listener and the callback. setData therefore relies on pageNum still
 * holding the page that was requested.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.entity.currentSongGiftsListEntity;
import com.telteria.live.imUtils.ImManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseListAdapter;
import unnamed.RetrofitClient;

public class GiftDetailDialog extends BaseDialog {


    private final RecyclerView recyclerView;
    BaseListAdapter adapter;
    /**
     * One-based page index: reset to 1 on refresh, raised by load-more, and lowered again when a
     * request fails.
     */
    int pageNum = 1;
    /**
     * Number of rows per request. A shorter reply makes GiftDetailCallback disable load-more.
     */
    int pageSize = 10;
    SmartRefreshLayout refreshLayout;
    private Context context;

    public GiftDetailDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_gift_datail);
        this. context = context;
        recyclerView = findViewById(R.id.lv_online_user);
        refreshLayout = findViewById(R.id.twinklingRefreshLayout);
        // The first request goes out before the listener is set, so page 1 loads when the dialog
        // opens, without a pull.
        currentSongGiftsList();
        initListener();
    }

    /** 刷新*/
    private void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new GiftDetailRefreshListener(this));
    }


    /**
     * 赠送记录
     */
    final void currentSongGiftsList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("pageSize", pageSize);
        // The room id and user id are read from ImManager's current room and user. Both must be
        // set before this dialog is built, because they are dereferenced here.
        map.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        map.put("collectUserId", ImManager.getCurrentUser().getUserId());

        // The map is sent as a JSON body. The reply passes through the scheduler and exception
        // transformers before reaching GiftDetailCallback.
        okhttp3.RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .currentSongGiftsList(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new GiftDetailCallback(this));
    }


    /** 加载数据*/
    final void setData(List<currentSongGiftsListEntity.CurrentSongGiftsListVOListBean> currentSongGiftsListVOList) {
        // The first non-empty page creates the adapter and attaches a vertical
        // LinearLayoutManager. Later pages reuse that adapter.
        if (adapter == null) {
            adapter = new GiftDetailAdapter(this, context, R.layout.item_ktv_user_panel, currentSongGiftsListVOList);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);

        } else {
            // Page 1 replaces the whole list, as on a refresh. Any later page is appended; for
            // example, page 2 adds rows 11 to 20 after the first 10.
            if (pageNum == 1) {
                adapter.setList(currentSongGiftsListVOList);
                adapter.notifyDataSetChanged();
            } else {
                adapter.getList().addAll(currentSongGiftsListVOList);
                adapter.notifyDataSetChanged();
            }
        }

    }
}
