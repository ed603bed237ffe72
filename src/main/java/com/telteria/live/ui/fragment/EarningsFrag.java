/*
 * Shows monthly statistics for one order type in a bar chart. The "orderType" argument picks the
 * page title and is passed to the view model as a string before the model's initData runs. Each
 * list the model posts to monthlyStatistics goes straight to the chart.
 */
package com.telteria.live.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telteria.live.R;
import com.telteria.live.base.BaseFragment;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.model.EarningsFragModel;

import unnamed.EarningsFragBinding;

public class EarningsFrag extends BaseFragment<EarningsFragBinding, EarningsFragModel> {
    private int mType;

    public static EarningsFrag newInstance(int orderType) {
        EarningsFrag fragment = new EarningsFrag();
        Bundle args = new Bundle();
        args.putInt("orderType", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        // A missing argument falls back to type 1, the 会员收益 page.
        mType = getArguments().getInt("orderType", 1);
    }

    @Override
    public void initData() {
        viewModel.orderType.set(StringUtils.toString(Integer.valueOf(mType)));
        // Only types 1, 2 and 3 have titles; any other value leaves pageTitle unset.
        if (mType == 1) {
            viewModel.pageTitle.set("会员收益");
        } else if (mType == 2) {
            viewModel.pageTitle.set("开播收益");
        } else if (mType == 3) {
            viewModel.pageTitle.set("充值收益");
        }
        // Runs after orderType and pageTitle are set, so both are already in place when the model
        // starts.
        viewModel.initData();

    }

    @Override
    public int initContentView(LayoutInflater inflater,
                               @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.frag_earnings;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //获取数据
        viewModel.monthlyStatistics.observe(this, newsEntityList -> {
            //请求到数据后，加载到布局中
            binding.barChart.setBarChartData(newsEntityList);
        });
    }
}
