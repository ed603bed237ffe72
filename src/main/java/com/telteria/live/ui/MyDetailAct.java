/*
 * Shows a paged list of gift income details for one day or one video. initParam reads the day,
 * profit type, video id and an integer "earnings" mode from the intent. RefreshData picks one of
 * three endpoints by that mode. Each endpoint gets a JSON body with the page number and pageSize
 * 20, shows a dialog while the request runs, and is bound to the activity lifecycle. setData,
 * complete and isEmpty are package-private so that the refresh, load-more and callback helpers
 * built with this activity can reach them.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.entity.DailyDetailBean;
import com.telteria.live.model.ToolbarViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.BaseListAdapter;
import unnamed.MyBillDetailBinding2;
import unnamed.RetrofitClient;

public class MyDetailAct extends BaseActivity<MyBillDetailBinding2, ToolbarViewModel> {

    private BaseListAdapter mAdapter;
    /**
     * Starts at 1, and setData treats 1 as the first page. Nothing in this class changes it, so
     * paging depends on the helper classes.
     */
    int pageNo = 1;
    private String profitType, videoId;
    private int mType, pageSize = 20;
    private String currentDay;

    @Override
    public void initParam() {
        super.initParam();
        currentDay = getIntent().getStringExtra("currentDay");
        profitType = getIntent().getStringExtra("profitType");
        videoId = getIntent().getStringExtra("videoId");
        // Defaults to -1 when the extra is absent.
        mType = getIntent().getIntExtra("earnings", -1);
    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        return binding.refreshLayout;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.acty_my_bill_detail;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        //标题
//        mType = 0 短视频
//        mType = 1 直播
//        mType = 2 视频详情
        viewModel.setTitleText("礼物收入");
        binding.refreshLayout.setOnRefreshListener(new DetailRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new DetailLoadMoreListener(this));
        RefreshData();
    }

    /**
     * 刷新
     */
    final void RefreshData() {
        // Any other value, including the -1 default, sends no request and leaves the list
        // unloaded.
        if (mType == 0) {
            listProfitVedioDailyDetailBill();
        } else if (mType == 1) {
            listProfitLiveDailyDetailBill();
        } else if (mType == 2) {
            getVideoProfitList();
        }
    }


    public void listProfitLiveDailyDetailBill() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("currentDay", currentDay);
        // profitType is sent only when it is non-null and non-empty; the short-video and
        // video-detail requests never send it.
        if (!TextUtils.isEmpty(profitType)) {
            map.put("profitType", profitType);
        }
        // The body holds pageNo, pageSize, currentDay and, when present, profitType.
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // The transformers apply in order: lifecycle binding, scheduler switching, then error
        // mapping. doFinally dismisses the dialog on success, error or disposal alike.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .listProfitLiveDailyDetailBill(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new BillDetailWithEmptyCallback(this));

    }

    public void listProfitVedioDailyDetailBill() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("currentDay", currentDay);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .listProfitVedioDailyDetailBill(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new BillDetailCallback(this));
    }

    public void getVideoProfitList() {
        Map<String, Object> map = new HashMap<>();
        // This endpoint takes the page number under the key "page" and filters by videoId instead
        // of currentDay.
        map.put("page", pageNo);
        map.put("pageSize", pageSize);
        map.put("videoId", videoId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getVideoProfitGiftList(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new BillDetailListCallback(this));
    }

    final void setData(final List<DailyDetailBean> list) {
        // The first result creates the adapter and configures the RecyclerView once; later results
        // reuse that adapter.
        if (mAdapter == null) {
            mAdapter = new DailyDetailAdapter(this, this, R.layout.datails_item, list);
            // Stable ids, together with disabled change animations, let notifyDataSetChanged
            // rebind rows without the cross-fade on each reload.
            mAdapter.setHasStableIds(true);
            ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(mAdapter);
        } else {
            // Page 1 replaces the list, and later pages append to it; for example page 3 adds up
            // to 20 rows to the 40 already shown.
            if (pageNo == 1) {
                mAdapter.setList(list);
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.getList().addAll(list);//添加新数据
                mAdapter.notifyDataSetChanged();//通知更新
            }
        }
        // Runs after every load so the empty placeholder follows the adapter's current list.
        isEmpty();
    }

    final void complete() {
        // Both states are finished because the same completion path serves pull-to-refresh and
        // load-more.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    final void isEmpty() {
        // The placeholder shows when no adapter exists yet or its list is empty.
        if (null == mAdapter || mAdapter.getList().size() <= 0) {
            showEmpty(getResources().getString(R.string.temporarily_no_data), false);
        } else {
            showContent();
        }
    }

}
