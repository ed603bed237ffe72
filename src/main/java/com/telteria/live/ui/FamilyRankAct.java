/*
 * Shows three ranking tabs for one family, each one a FamilyRankFrag built from a rank type and
 * the family id.
 */
package com.telteria.live.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.ui.fragment.FamilyRankFrag;
import unnamed.FamilyRankBinding;

import java.util.ArrayList;

public class FamilyRankAct  extends BaseActivity<FamilyRankBinding, ToolbarViewModel> {
    private String familyId;

    @Override
    public void initParam() {
        super.initParam();
        // Requires extras on the intent; familyId can still be null if the key is absent.
        familyId = getIntent().getExtras().getString("familyId");
    }

    @Override
    public void initData() {
        viewModel.setTitleText("公会排行榜");
        String[] mTitles = {"周榜", "富豪榜","人气榜"};
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // Without a family id no fragments or tabs are set up, and the pager stays empty.
        if (StringUtils.isNullString(familyId)) {
            return;
        }
        // Types 5, 1 and 2 match the weekly, rich and popularity titles by position, so the order
        // here must match mTitles.
        mFragments.add(FamilyRankFrag.newInstance(5,familyId));
        mFragments.add(FamilyRankFrag.newInstance(1,familyId));
        mFragments.add(FamilyRankFrag.newInstance(2,familyId));
        binding.tabView.setViewPager(binding.viewPager, mTitles, this, mFragments);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_family_rank;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
