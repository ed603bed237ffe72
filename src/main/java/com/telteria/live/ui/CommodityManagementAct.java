/*
 * Goods management screen with two MyCommodityFrag pages under tabs, type 1 for listed goods and
 * type 2 for delisted goods. An EventBus2 subscription, keyed "MyCommodityFragShelves" with the
 * view model as subscriber, runs RefreshFragmentsAction on both fragments. The view model's
 * loadingEvent makes both fragments call optionGoods. The subscription is removed in onDestroy
 * using the same view model object.
 */
package com.telteria.live.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.ui.fragment.MyCommodityFrag;

import java.util.ArrayList;

import unnamed.ActCommodityManagementBinding;
import unnamed.EventBus2;

/**
 * 商品管理
 */
public class CommodityManagementAct extends BaseActivity<ActCommodityManagementBinding, ToolbarViewModel> {
    ArrayList<Fragment> listFragment = new ArrayList<>();
    private String[] list_title = new String[]{"上架商品","已下架"};

    @Override
    public void initData() {
        viewModel.setTitleText("我的商品");
        viewModel.setRightText("移除");

        MyCommodityFrag onShelfFrag = new MyCommodityFrag();
        onShelfFrag.setType(1);
        MyCommodityFrag offShelfFrag = new MyCommodityFrag();
        offShelfFrag.setType(2);
        listFragment.add(onShelfFrag);
        listFragment.add(offShelfFrag);

        // Tabs pair titles and fragments by index, so list_title must stay in the same order as
        // listFragment.
        binding.tabView.setViewPager(binding.pager, list_title, this, listFragment);

        EventBus2.getDefault().register(viewModel,"MyCommodityFragShelves",new RefreshFragmentsAction(this,onShelfFrag,offShelfFrag));

        viewModel.loadingEvent.observe(this,value -> {
            onShelfFrag.optionGoods();
            offShelfFrag.optionGoods();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus2.getDefault().unregister(viewModel);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_commodity_management;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
