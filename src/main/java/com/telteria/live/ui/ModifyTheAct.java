/*
 * Hosts the act_modify_the layout with ModifyTheModel; its only setup is asking the view model to
 * build its toolbar in initData.
 */
package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.model.ModifyTheModel;

import unnamed.ModifyTheBinding;

public class ModifyTheAct extends BaseActivity<ModifyTheBinding, ModifyTheModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_modify_the;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.InitToolbar();
    }
}
