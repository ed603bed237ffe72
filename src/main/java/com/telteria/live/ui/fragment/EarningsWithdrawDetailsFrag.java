/*
 * Shows one month of withdrawal bills, page by page, in a pull-to-refresh list, by default from
 * one month back up to today. The integer flag from newInstance is turned by RefreshData into a
 * cashType. listProfitLiveDailyBill sends that cashType with the current page and date range, and
 * WithdrawDetailsCallback receives the response. setData fills the adapter: it replaces rows when
 * pageNo is 1 and appends them otherwise. The package-private pageNo is the state shared by the
 * request, setData and the refresh and load-more listeners. updata swaps the date range and
 * restarts from page one.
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
import com.telteria.live.baseutilslib.base.BaseViewModel;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.entity.listProfitCashBillEntity;
import com.telteria.live.utils.DateUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.BaseListAdapter;
import unnamed.EarningsDetailsBinding2;
import unnamed.RetrofitClient;

public class EarningsWithdrawDetailsFrag extends BaseFragment<EarningsDetailsBinding2, BaseViewModel> {

    int pageNo = 1;
    private int pageSize = 10;
    private BaseListAdapter mAdapter;
    private String startTime;
    private String endTime;


    /**
     * Flag read from the arguments. Only 0, 1, 2 and 4 lead to a request; any other value,
     * including the -1 default, makes RefreshData do nothing.
     */
    private int mType;  //  0   1   2   4

    public static EarningsWithdrawDetailsFrag newInstance(int flag){
        EarningsWithdrawDetailsFrag frag = new EarningsWithdrawDetailsFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("earnings",flag);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void initParam() {
        super.initParam();
        // The -1 default means a fragment built without newInstance loads nothing.
        mType = getArguments().getInt("earnings",-1);
        //获取上个月的日期  格式yyyy-mm-dd
        startTime = DateUtils2.getLastMonth(1,"yyyy-MM-dd");
        //获取当前的日期   格式yyyy-mm-dd
        endTime = DateUtils2.getCurrentTime("yyyy-MM-dd");
    }

    @Override
    public void initData() {
        super.initData();

        binding.refreshLayout.setOnRefreshListener(new WithdrawRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new WithdrawLoadMoreListener(this));

        RefreshData();
    }

    //刷新接口处理
    final void RefreshData() {
        // The flag is not sent as is: 0 sends cashType 1, 1 sends 2, 2 sends 4 and 4 sends 3.
        if (mType == 0){
            listProfitLiveDailyBill(1);
        }else if(mType == 1){
            listProfitLiveDailyBill(2);
        }else if(mType == 2){
            listProfitLiveDailyBill(4);
        }else if(mType == 4){
            listProfitLiveDailyBill(3);
        }
    }



    //停止刷新加载
    final void complete(){
        // Both are finished because this is called without knowing whether a refresh or a
        // load-more started the request.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    //获取提现明细
    public void listProfitLiveDailyBill(int cashType){

        // pageNo is read at call time, so callers must set it before calling; updata, for example,
        // sets it to 1 first.
        Map<String,Object> map = new HashMap<>();
        map.put("cashType",cashType);
        map.put("pageNo",pageNo);     //第几页
        map.put("pageSize",pageSize); //一页展示多少数据
        map.put("startTime",startTime);   //开始时间 格式yyyy-mm-dd
        map.put("endTime",endTime); //结束时间 格式yyyy-mm-dd

        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));

        // The dialog shown on subscribe is dismissed in doFinally, which runs after success, error
        // or disposal. The request is also tied to the activity lifecycle.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .listProfitCashBill(requestBody)
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new WithdrawDetailsCallback(this));
    }

    //设置数据
    final void setData(List<listProfitCashBillEntity.ProfitCashBillListBean> list){
        // On the first call the adapter is built straight from the list and attached, so the
        // replace/append choice below only applies to later results.
        if (mAdapter == null){
            mAdapter = new CashBillAdapter(this, getContext(),R.layout.datails_item, list);
            // Stable ids and disabling change animations keep notifyDataSetChanged from
            // cross-fading rows that did not change. The cast assumes the list still uses its
            // default item animator.
            mAdapter.setHasStableIds(true);
            ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(mAdapter);
        }else{
            // Page 1 replaces the rows. Later pages are added to the adapter's own list: for
            // example, after pages 1 to 3 of 10 rows each, 30 rows show.
            if (pageNo == 1){
                mAdapter.setList(list);
                mAdapter.notifyDataSetChanged();
            }else{
                mAdapter.getList().addAll(list);
                mAdapter.notifyDataSetChanged();
            }
        }
        // Checked after every load, so a page-1 reload that returns nothing switches back to the
        // empty view.
        isEmpty();
    }

    /**
     * Replaces the date range and reloads it from page one, with more to load again.
     */
    public void updata(String startTime,String endTime){
        this.startTime = startTime;
        this.endTime = endTime;
        // pageNo must be reset before RefreshData, because the request sends it and setData uses
        // it to replace rather than append.
        pageNo = 1;
        // Clears any no-more-data state left by the end of the previous range.
        binding.refreshLayout.setNoMoreData(false);
        RefreshData();
    }


    //判断数据是否为空
    final void isEmpty(){
        // No adapter yet, or an adapter with zero rows, both count as empty.
        if (mAdapter != null && mAdapter.getList().size() > 0){
            showContent();
        }else{
            showEmpty(getResources().getString(R.string.temporarily_no_data),false);
        }
    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        return this.binding.refreshLayout;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_earnings_datails;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
