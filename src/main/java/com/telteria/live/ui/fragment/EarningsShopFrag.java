/*
 * Draws a fund line chart from the JSON string that FundDataProvider returns, not from the view
 * model's values. initData styles the chart, and loadData waits a random delay, then parses the
 * JSON off the main thread. Each entry is converted to a NumericValue and the result is set on the
 * chart on the main thread. The view model's initData also runs, and each monthlyStatistics update
 * only triggers another loadData, ignoring the list it carries.
 */
package com.telteria.live.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telteria.live.FundDataProvider;
import com.telteria.live.R;
import com.telteria.live.base.BaseFragment;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.entity.OriginFundEntity;
import com.telteria.live.model.EarningsShopFragModel;
import com.telteria.live.model.NumericValue;
import com.telteria.live.utils.JsonParser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.FragShopEarningsBinding;

/**
 * 收益(商城)
 */

public class EarningsShopFrag extends BaseFragment<FragShopEarningsBinding, EarningsShopFragModel> {
    List<OriginFundEntity> mOriginFundModeList ;//原始数据
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_shop_earnings;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        initView();
        mOriginFundModeList = new ArrayList<>();
        loadData();
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //获取数据
        viewModel.monthlyStatistics.observe(this, newsEntityList -> {
            //请求到数据后，加载到布局中
            loadData();
        });
    }
    private void initView() {
        // Both paints get a stroke width of 1, and the paddings and loading text are set through
        // the chained setters before any data arrives.
        binding.fundview.getInnerXPaint().setStrokeWidth(1f);
        binding.fundview.getBrokenPaint().setStrokeWidth(1f);
        binding.fundview.setBasePaddingTop(140.0f)
                .setBasePaddingLeft(50.0f)
                .setBasePaddingRight(40.0f)
                .setBasePaddingBottom(30.0f)
                .setLoadingText("正在加载...");
    }
    private void loadData() {
         // Waits StringUtils.getRadomNum(500, 3000) milliseconds, runs the mapping on the
         // computation scheduler and delivers the result on the main thread, where the chart view
         // may be updated.
         unSubscription(Observable.timer(StringUtils.getRadomNum(500, 3000), TimeUnit.MILLISECONDS)
                .map(aLong -> {
                    String json = FundDataProvider.getOriginalFundData(getContext());
                    // A null string is logged and ends the mapping early.
                    if (json == null) {
                        LogUtils.i("从网络获取到的数据为空!");
                        return null;
                    }
                    OriginFundEntity[] originFundMode;
                    try {
                        // A parse failure is printed and ends the mapping, so the chart keeps the
                        // data it had.
                        originFundMode = JsonParser.fromJson2Object(json, OriginFundEntity[]
                                .class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                    return adapterData(Arrays.asList(originFundMode));
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBeanList -> {
                    // An empty list is only logged and leaves the chart unchanged.
                    if (baseBeanList == null || baseBeanList.size() == 0) {
                        LogUtils.i("数据为空!");
                        return;
                    }
                    binding.fundview.setDataList(baseBeanList);
                }, throwable -> throwable.printStackTrace()));
    }
    private List<NumericValue> adapterData(List<OriginFundEntity> originFundMode) {
        List<NumericValue> lists = new ArrayList<>();
        for (OriginFundEntity originList : originFundMode) {
            // Each timestamp is multiplied by 1000L, so 1,500 becomes 1,500,000, and paired with
            // its actual value, keeping the input order.
            lists.add(new NumericValue(originList.timestamp * 1000L, originList.actual));
        }
        return lists;
    }
}
