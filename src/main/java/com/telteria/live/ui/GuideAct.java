/*
 * Guide pager: four page layouts are handed, in order, to the pageFrame view together with two
 * oval drawables.
 */
package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.model.GuideModel;
import unnamed.ActGuideBinding;

public class GuideAct extends BaseActivity<ActGuideBinding,GuideModel> {
    @Override
    public void initData() {
        super.initData();
        // Pages appear in array order, so adding a page means adding its layout here.
        int arr[] = { R.layout.page_tab1, R.layout.page_tab2, R.layout.page_tab3, R.layout.page_tab4} ;
        binding.pageFrame.setUpViews(arr,R.drawable.shape_oval_guide_2, R.drawable.shape_oval_guide_1);
    }

    @Override
    protected boolean isStatusBarVisible() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_guide;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
