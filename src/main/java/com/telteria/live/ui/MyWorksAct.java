/*
 * Shows the short videos of the user id stored in preferences, grouped by date, and lets them be
 * selected, deleted or sent for promotion; it also requests an exposure count. initData sets up
 * the toolbar, the refresh layout and the select-all box, then starts the list and exposure
 * requests. Each result goes to a separate callback or listener class that is given this activity.
 * The selected video ids live in delId: clear() empties it, and onDelWorks and
 * memberVideoPromotion read it.
 */
package com.telteria.live.ui;

import android.os.Bundle;
import android.view.View;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.DelVideoBean;
import com.telteria.live.bean.entity.MyWorksBean;
import com.telteria.live.model.ToolbarViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.BaseListAdapter;
import unnamed.MyWorksBinding;
import unnamed.RetrofitClient;

public class MyWorksAct extends BaseActivity<MyWorksBinding, ToolbarViewModel> {
    int page = 1;
    /**
     * Fixed page size of 10, sent as a string with each list request alongside page, which starts
     * at 1.
     */
    private int pageSize = 10;
    BaseListAdapter mAdapter;
    /**
     * Ids of the currently selected videos. As an ArrayList it keeps insertion order, so
     * memberVideoPromotion's get(0) is the earliest id still held, and duplicates are not filtered
     * out.
     */
    List<String> delId = new ArrayList<>();
    int looked = 10000;
    /**
     * Always formats with exactly two decimals, e.g. 1.5 becomes "1.50".
     */
    DecimalFormat mDecimalFormat = new DecimalFormat("0.00");
    int mPresentNumber;

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void initData() {
        viewModel.setTitleText("我的作品");
        viewModel.setRightText("编辑");
        // Each loadingEvent flips the empty hint between visible and gone. Whenever a flip lands
        // on GONE every selection is cleared, so two events in a row first show the hint, then
        // hide it and drop the selection.
        viewModel.loadingEvent.observe(this,unused -> {
            binding.emptyHintView.setVisibility( binding.emptyHintView.getVisibility() == View.VISIBLE ? View.GONE:View.VISIBLE);
            if( binding.emptyHintView.getVisibility() == View.GONE )
            clear();
        });
        // One listener object, holding this activity, receives both pull-to-refresh and load-more.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new MyWorksRefreshListener(this));
        // Either way the empty hint is hidden first. Checking the box only clears selections;
        // unchecking it sends a promotion request for the first selected id.
        binding.selectAllCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.emptyHintView.setVisibility(View.GONE);
            if (isChecked) {
                clear();
            } else {
                memberVideoPromotion();
            }
        });
        // The list and exposure requests are started together, and neither waits for the other.
        getGroupedVideoListByUserId();
        getExposureNnmber();
    }


    /**
     * Empties the id list, unmarks every video in every date group and redraws the whole list. It
     * expects mAdapter to be set and every item to be a DateGroupedVideoListBean, because each
     * item is cast.
     */
    final void clear() {
        delId.clear();
        Iterator iterator = mAdapter.getList().iterator();
        while (iterator.hasNext()) {
            MyWorksBean.DateGroupedVideoListBean item = (MyWorksBean.DateGroupedVideoListBean) iterator.next();
            for (MyWorksBean.DateGroupedVideoListBean.VideoDataBean dataBean : item.getVideoData()) {
                dataBean.setSel(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private void memberVideoPromotion() {
        // Nothing is sent when nothing is selected. Otherwise only the first id goes out, so ids
        // [a, b] promote only a.
        if (delId == null || delId.size() == 0) return;
        Map<String, Object> params = new HashMap<>();
        params.put("videoId", delId.get(0));
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).memberVideoPromotion(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new MyWorksPinCallback(this)
                );
    }


    /**
     * 获取曝光次数
     */
    final void getExposureNnmber() {
        // Takes no parameters; the reply is handled by MyWorksPresentCallback.
        RetrofitClient.getInstance().create(LiveApiService.class).getExposureNnmber()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new MyWorksPresentCallback(this));
    }


    /**
     * 删除 作品
     */
    public void onDelWorks(View view) {
        if (this.delId.isEmpty()) {
            ToastUtils.showShort("请选择需要删除的短视频！");
            return;
        }

        DelVideoBean delVideoBean = new DelVideoBean();
        // Entries are appended to the bean's own list, one per selected id and in selection order.
        // For example, ids [7, 9] give two entries with videoId 7, then 9.
        List<DelVideoBean.DeleteVideoBOListBean> deleteVideoBOList = delVideoBean.getDeleteVideoBOList();
        for (String s : delId) {
            DelVideoBean.DeleteVideoBOListBean deleteVideoBOListBean = new DelVideoBean.DeleteVideoBOListBean();
            deleteVideoBOListBean.setVideoId(s);
            deleteVideoBOList.add(deleteVideoBOListBean);
        }
        RequestBody body = JsonRequestBody.create(JsonUtils.beanToJson(delVideoBean));
        // The progress dialog opens when the request is subscribed. It closes in doFinally, which
        // runs on success, on error or on disposal.
        RetrofitClient.getInstance().create(LiveApiService.class).deleteVideoList(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new MyWorksDeleteCallback(this));
    }


    /**
     * 根据日期获取视频
     */
    public void getGroupedVideoListByUserId() {
        Map<String, Object> params = new HashMap<>();
        // userId and targetUserId carry the same stored id, so the list requested is the user's
        // own.
        params.put("userId", SpUtils.getInstance().getString("userId"));
        params.put("targetUserId", SpUtils.getInstance().getString("userId"));
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).getGroupedVideoListByUserId(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new MyWorksListCallback(this)
                );
    }

    final void isEmpty() {
        // The empty state shows when there is no adapter yet, no list, or zero items; in every
        // other case the content is shown.
        if (mAdapter == null || mAdapter.getList() == null || mAdapter.getList().size() <= 0) {
            showEmpty(getResources().getString(R.string.temporarily_no_data), false);
        } else {
            showContent();
        }
    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        // The refresh layout is the view handed to the base class through this hook.
        return binding.refreshLayout;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_my_works;
    }

    @Override
    public int initVariableId() {
        // Each activity in this document returns 2 here.
        return 2;
    }
}
