/*
 * Settings screen whose work lies in GeneralPurposeModel: initData sets up the model's toolbar and
 * then asks the model to load the settings.
 */
package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.model.GeneralPurposeModel;
import unnamed.ActGeneralPurposeBinding;

public class GeneralPurposeAct extends BaseActivity<ActGeneralPurposeBinding, GeneralPurposeModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.setToolbar();
        // Runs after setToolbar, on each initData call.
        viewModel.getSetting();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_general_purpose;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
