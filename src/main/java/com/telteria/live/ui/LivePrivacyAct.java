/*
 * Shows the live privacy settings, where the optional "type" extra decides whether the charge
 * option is visible. initParam reads the extra, and initData hides the charge option whenever a
 * type was passed. Each choiceEvent value opens a RoomChargeDialog, and its
 * PrivacyChargeTypeListener is given the same value.
 */
package com.telteria.live.ui;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.dialog.RoomChargeDialog;
import com.telteria.live.model.LivePrivacyModel;

import unnamed.LivePrivacyBinding;

/**
 * 设置隐私
 */
public class LivePrivacyAct extends BaseActivity<LivePrivacyBinding, LivePrivacyModel> {


    private String mType;

    @Override
    public void initParam() {
        // With no extras, mType stays null and initData shows the charge option.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mType = extras.getString("type");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_live_privacy;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    @Override
    public void initViewObservable() {
        viewModel.choiceEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A new dialog is built for every emission, and both the dialog and the listener
                // get the emitted value.
                new RoomChargeDialog(LivePrivacyAct.this, integer, new PrivacyChargeTypeListener(LivePrivacyAct.this, integer)).show();
            }
        });
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
        // 未传入类型时显示，否则隐藏
        if (mType == null) {
            viewModel.chargeVisible.set(View.VISIBLE);
        } else {
            viewModel.chargeVisible.set(View.GONE);
        }
    }

}
