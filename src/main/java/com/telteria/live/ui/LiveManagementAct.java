/*
 * Shows a two-tab live management screen. The tabs are titled 贡献榜 and 管理员, and each holds an
 * EarningsDetailsFrag made with newInstance(5) or newInstance(6).
 */
package com.telteria.live.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.ui.fragment.EarningsDetailsFrag;

import java.util.ArrayList;

import unnamed.LiveManagementBinding;

public class LiveManagementAct extends BaseActivity<LiveManagementBinding, ToolbarViewModel> {
    private String[] list_title = {"贡献榜", "管理员"};
    /**
     * initData fills this in the same order as list_title, so position 0 pairs with the first
     * title.
     */
    ArrayList<Fragment> listFragment = new ArrayList<>();

    @Override
    public void initData() {
        viewModel.setTitleText("直播管理");
        listFragment.add(EarningsDetailsFrag.newInstance(5));
        listFragment.add(EarningsDetailsFrag.newInstance(6));

        // The tab strip gets the pager, the titles and the fragments, which are paired by
        // position.
        binding.homeTabs.setViewPager(binding.homeViewPager, list_title,
                LiveManagementAct.this, listFragment);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_live_management;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
