/*
 * Shows the user's collection as a two-tab pager, with a MyWorkFrag first and an AuthorWorksFrag
 * for the stored userId second. The toolbar's right-hand text fires loadingEvent, and that is
 * forwarded as an edit request to whichever fragment mCurrentFragment holds.
 * FragmentPageChangeListener is given the same fragment list, so its indices match the tabs.
 */
package com.telteria.live.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.ui.fragment.AuthorWorksFrag;
import com.telteria.live.ui.fragment.MyWorkFrag;

import java.util.ArrayList;

import unnamed.ActCollectionBinding;

/**
 * Desc:    我的收藏
 */
public class MyCollectionAct extends BaseActivity<ActCollectionBinding, ToolbarViewModel> {

    private String[] list_title = {"作品", "喜欢"};
    /**
     * Package-private and set to the first tab in initData, so it is non-null once initData has
     * run.
     */
    Fragment mCurrentFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_collection;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        ArrayList<Fragment> list = new ArrayList<>();
        //标题
        viewModel.setTitleText("我的作品");
        //右边文本
        viewModel.setRightText("编辑");
        // Edit requests only act on the works tab; while the tracked fragment is the
        // AuthorWorksFrag the event is ignored.
        viewModel.loadingEvent.observe(this, object -> {
            if(mCurrentFragment!=null&&mCurrentFragment instanceof MyWorkFrag){
                ((MyWorkFrag)mCurrentFragment).edit();
            }
        });
        list.add(MyWorkFrag.newInstance());
        // Reads userId from SpUtils and passes the fixed second argument "1".
        list.add(AuthorWorksFrag.newInstance(SpUtils.getInstance().getString("userId"), "1"));

        binding.tabView.setViewPager(binding.viewPager, list_title, this, list);
        // Matches the pager's initial page, index 0.
        mCurrentFragment = list.get(0);
        //监听事件
        binding.viewPager.addOnPageChangeListener(new FragmentPageChangeListener(this, list));
    }


}
