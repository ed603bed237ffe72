/*
 * Shows a bill list whose type comes from the "type" int extra, defaulting to 0. initData builds
 * the toolbar and passes that type to the view model. isRefreshing and isLoadingMore are each
 * observed with their own callback, and getActivityOrFragmentOrView returns the refresh layout.
 */
package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.model.MyModeyModel;

import unnamed.MyBillBinding;

/**
 * 我的账单
 */

public class MyBillAct extends BaseActivity<MyBillBinding, MyModeyModel> {

    private int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_my_bill;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Without extras, type keeps the field default of 0, the same value getInt returns for
            // a missing key.
            type = getIntent().getExtras().getInt("type", 0);
        }
    }

    @Override
    public void initData() {
        viewModel.setToolbar();
        viewModel.initData(type);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.isRefreshing.addOnPropertyChangedCallback(new BillRefreshCallback(this));
        viewModel.isLoadingMore.addOnPropertyChangedCallback(new BillLoadMoreCallback(this));
    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        return binding.refreshLayout;
    }
}
