/*
 * Host screen for invite earnings and withdrawal details. It reads the launch extras, uses
 * inviteType to set the toolbar title, optionally shows a time picker icon, and places one
 * EarningsDetailsFrag variant in fragment_container. Each refreshEvent from the toolbar view model
 * opens a TimeRangeDialog whose choice goes to InviteDetailUpdateListener.
 */
package com.telteria.live.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.dialog.TimeRangeDialog;
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.ui.fragment.EarningsDetailsFrag;
import com.telteria.live.utils.AppUtils;

import unnamed.InviteDetailBinding;

/**
 * 收益详情
 */
public class InviteDatailAct extends BaseActivity<InviteDetailBinding, ToolbarViewModel> {

    private int inviteType;
    private int operatorStatus;
    Fragment mFragment;
    private int orderType;
    private String date;

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();
        // Missing int extras default to 0, and a missing date is null; all of them are forwarded
        // to the fragment only when inviteType is 1.
        inviteType = extras.getInt("inviteType", 0);
        operatorStatus = extras.getInt("operatorStatus", 0);
        orderType = extras.getInt("orderType", 0);
        date = extras.getString("date");

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshEvent.observe(this, o -> {
            TimeRangeDialog dialog = new TimeRangeDialog(InviteDatailAct.this, new InviteDetailUpdateListener(InviteDatailAct.this));
            dialog.show();
        });
    }

    @Override
    public void initData() {
        super.initData();

        // inviteType 1 gives fragment kind 7 with the passed filters; 2 gives kind 4 and 3 gives
        // kind 2, both with the time icon. Any other value leaves mFragment null when it reaches
        // the transaction.
        if (inviteType == 1) {
            viewModel.setTitleText("收益明细");
            mFragment = EarningsDetailsFrag.newInstance(7, operatorStatus, orderType, date);
        } else if (inviteType == 2) {
            viewModel.setTitleText("提现明细");
            viewModel.setRightIcon(AppUtils.drawleToUrl(this, R.mipmap.time_chose_btn));
            viewModel.setRightIconVisible(View.VISIBLE);
            mFragment = EarningsDetailsFrag.newInstance(4);
        } else if (inviteType == 3) {
            viewModel.setRightIcon(AppUtils.drawleToUrl(this, R.mipmap.time_chose_btn));
            viewModel.setRightIconVisible(View.VISIBLE);
            viewModel.setTitleText("收益明细");
            mFragment = EarningsDetailsFrag.newInstance(2);
        }

        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved, instead of throwing.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, mFragment).commitAllowingStateLoss();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_invite_detail;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
