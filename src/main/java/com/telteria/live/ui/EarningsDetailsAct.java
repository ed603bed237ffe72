/*
 * Shows income details and withdrawal details as two ViewPager tabs, and creates both fragments
 * from the same "earnings" Intent extra. The toolbar gets a time-picker icon on the right, and
 * every view model refreshEvent opens a TimeRangeDialog whose callback belongs to this activity.
 * Page changes go to EarningsPageChangeListener, and mCurrentFragment starts on the income page.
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
import com.telteria.live.ui.fragment.EarningsWithdrawDetailsFrag;
import com.telteria.live.utils.AppUtils;

import java.util.ArrayList;

import unnamed.EarningsDetailsBinding;

public class EarningsDetailsAct extends BaseActivity<EarningsDetailsBinding, ToolbarViewModel> {

    EarningsDetailsFrag earningsDetailsFrag;
    EarningsWithdrawDetailsFrag earningsWithdrawDetailsFrag;
    Fragment mCurrentFragment;
    /**
     * Fragment order must match list_title, because the tab view pairs titles and pages by index:
     * index 0 is income, index 1 is withdrawals.
     */
    ArrayList<Fragment> listFragment = new ArrayList<>();
    private int mType;
    private String[] list_title = {"收入明细", "提现明细"};

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A new dialog is built on each event, so a range picked earlier is not kept in the dialog
        // itself.
        viewModel.refreshEvent.observe(this, aBoolean -> {
            new TimeRangeDialog(EarningsDetailsAct.this, new EarningsDialogCallback(EarningsDetailsAct.this)).show();
        });
    }

    @Override
    public void initData() {
        // Unlike the other activities here, super.initData is not called before setting up the
        // toolbar.
        viewModel.setTitleText("收益明细");
        viewModel.setRightIcon(AppUtils.drawleToUrl(this, R.mipmap.time_chose_btn));
        viewModel.setRightIconVisible(View.VISIBLE);
        // Requires the launching Intent to carry extras; a missing "earnings" key yields -1, which
        // both fragments then receive.
        mType = getIntent().getExtras().getInt("earnings", -1);
        earningsDetailsFrag = EarningsDetailsFrag.newInstance(mType);
        earningsWithdrawDetailsFrag = EarningsWithdrawDetailsFrag.newInstance(mType);
        listFragment.add(earningsDetailsFrag);
        listFragment.add(earningsWithdrawDetailsFrag);
        binding.tabView.setViewPager(binding.viewPager, list_title, this, listFragment);
        // The income fragment is recorded as current because the ViewPager opens on page 0.
        mCurrentFragment = earningsDetailsFrag;
        binding.viewPager.addOnPageChangeListener(new EarningsPageChangeListener(this));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_earnings_details;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
