/*
 * Shows the live-stream settings screen. initData has the view model set up its toolbar and load
 * the current settings, then gives each of the four switches in the bound layout its own touch
 * listener built with this activity.
 */
package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.model.LiveSettingModel;

import unnamed.ActLiveSettingBinding;

/**
 * 直播设置
 */

public class LiveSettingAct extends BaseActivity<ActLiveSettingBinding, LiveSettingModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_live_setting;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initToolbar();
        viewModel.getSetting();
        iniListener();
    }

    /**
     * setOnTouchListener gives each listener the raw touch events on its switch, not a click or
     * checked-change callback.
     */
    private void iniListener() {
        binding.intoStudioSwitch.setOnTouchListener(new RoleOneTouchListener(this));
        binding.hideGradeSwitch.setOnTouchListener(new RoleTwoTouchListener(this));
        binding.anonymitySwitch.setOnTouchListener(new RoleThreeTouchListener(this));
        binding.intoHorseSwitch.setOnTouchListener(new RoleFourTouchListener(this));
    }

}
