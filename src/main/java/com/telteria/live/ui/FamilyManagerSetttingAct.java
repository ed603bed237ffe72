/*
 * Hosts a FamilyRankFrag for one family, with the fragment and the toolbar title chosen by the
 * "formType" extra. initParam reads the extras, then initData sets the title and places the
 * fragment.
 */
package com.telteria.live.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.ui.fragment.FamilyRankFrag;
import unnamed.FamilyManagerSetBinding;

public class FamilyManagerSetttingAct extends BaseActivity<FamilyManagerSetBinding, ToolbarViewModel> {
    private int mType;
    private String familyId;
    private Fragment mFragment;
    @Override
    public void initParam() {
        super.initParam();
        // With no extras, mType stays 0 and familyId stays null, and both are still passed to the
        // fragment.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            mType = bundle.getInt("formType", 0);
            familyId =bundle.getString("familyId");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Type 3 gets the administrator title and type 4 the host title; other types leave the
        // title unset here.
        if (mType == 3) {
            viewModel.setTitleText("管理员");
        }else if (mType == 4) {
            viewModel.setTitleText("主持人");
        }
        mFragment = FamilyRankFrag.newInstance(mType,familyId);
        // replace swaps out whatever is in the container. commitAllowingStateLoss lets the commit
        // go through even after state has been saved, but the change can then be lost if the
        // activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,mFragment).commitAllowingStateLoss();

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_family_manager_set;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
