/*
 * Shows the weekly ranking screen with two tabs. Each tab holds a LiveListFrag set to type 0 or 1,
 * and the tabs are bound to the pager with titles taken in the same order as the fragments.
 */
package com.telteria.live.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.ui.fragment.LiveListFrag;

import java.util.ArrayList;

import unnamed.LiveListBinding;

/**
 * 直播-周排行榜
 */
public class LiveListAct extends BaseActivity<LiveListBinding, ToolbarViewModel> {

    /**
     * Tab titles, matched by position to the fragments that pagerFragment returns.
     */
    private String[] list_title = {"直播榜", "富豪榜"};
    private ArrayList<Fragment> mFragments;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_live_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("周榜");
        mFragments = pagerFragment();
        binding.liveListTabs.setViewPager(binding.liveListVp, list_title, LiveListAct.this, mFragments);
    }


    /**
     * Builds new fragments on each call: type 0 for the first tab and type 1 for the second.
     */
    protected ArrayList<Fragment> pagerFragment() {
        ArrayList<Fragment> mFragments = new ArrayList<>();
        LiveListFrag frag0 = new LiveListFrag();
        frag0.setType(0);
        mFragments.add(frag0);

        LiveListFrag frag1 = new LiveListFrag();
        frag1.setType(1);
        mFragments.add(frag1);
        return mFragments;
    }

}
