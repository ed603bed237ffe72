/*
 * Commodity screen whose loading is done by MyCommodityModel. initData asks the model once for the
 * data of the chosen type. Two callback objects, each given this fragment, watch the model's
 * refreshing and loading observables. setType must be called before initData, and optionGoods only
 * forwards to the model.
 */
package com.telteria.live.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telteria.live.R;
import com.telteria.live.base.BaseFragment;
import com.telteria.live.model.MyCommodityModel;

import unnamed.MyCommodityBinding;

public class MyCommodityFrag extends BaseFragment<MyCommodityBinding, MyCommodityModel> {
    /**
     * Passed to viewModel.getData once, in initData; changing it later does not reload the data.
     */
    public int type;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_my_commodity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


    @Override
    public void initViewObservable() {
        viewModel.refreshing.addOnPropertyChangedCallback(new CommodityRefreshCallback(this));

        viewModel.loading.addOnPropertyChangedCallback(new CommodityLoadMoreCallback(this));
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.getData(type);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void optionGoods() {
        viewModel.optionGoods();
    }

}
