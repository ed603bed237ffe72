/*
 * A thin activity that delegates to NotificationModel: after the base setup it initialises the
 * toolbar, then requests the settings, and it supplies the act_notification layout.
 */
package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.model.NotificationModel;

import unnamed.ActNotificationBinding;

public class NotificationAct extends BaseActivity<ActNotificationBinding, NotificationModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.initToolbar();
        viewModel.getSetting();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_notification;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
