/*
 * Shows the backpack screen; initData only sets the toolbar title to 背包 and the right-side text to
 * 商城 on the view model.
 */
package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.model.MyBackpackModel;

import unnamed.MyBackpackBinding;

/**
 * 我的背包
 */

public class MyBackpackAct extends BaseActivity<MyBackpackBinding, MyBackpackModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_my_backpack;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        viewModel.setTitleText("背包");
        viewModel.setRightText("商城");
    }
}
