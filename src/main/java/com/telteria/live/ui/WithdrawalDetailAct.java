/*
 * Withdrawal-detail screen. It reads the withdrawal type from the intent into
 * WithdrawalDetailModel and watches the amount field through WithdrawalAmountWatcher. It restricts
 * that field with DecimalInputFilter and observes agreementEvent with WithdrawalAgreementObserver.
 * tip opens WebViewAct with WITHDRAWAL_TIP_KEY.
 */
package com.telteria.live.ui;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.model.WithdrawalDetailModel;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.widget.DecimalInputFilter;

import unnamed.WithdrawalDetailBinding2;

public class WithdrawalDetailAct extends BaseActivity<WithdrawalDetailBinding2, WithdrawalDetailModel> {

    private int type;
    /**
     * Built together with the activity and attached to the amount field in initData.
     */
    TextWatcher textWatcher = new WithdrawalAmountWatcher(this);

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_withdrawal_detail;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initParam() {
        super.initParam();
        // The intent must carry extras; a missing withdrawalType reads as 0.
        type = getIntent().getExtras().getInt("withdrawalType");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.cashType.set(type);
        viewModel.initData();
        binding.inputMoney.addTextChangedListener(textWatcher);
        binding.tipWebView.setBackgroundColor(0);
        // The tip web view runs JavaScript, may open windows by script, and honours the page's
        // viewport meta tag.
        binding.tipWebView.getSettings().setJavaScriptEnabled(true);
        binding.tipWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.tipWebView.getSettings().setUseWideViewPort(true);
        // setFilters replaces any filters the layout set, leaving DecimalInputFilter as the only
        // one.
        binding.inputMoney.setFilters(new InputFilter[]{new DecimalInputFilter()});
    }

    /**
     * 提现说明
     */
    public void tip(View view) {
        // The view argument is unused. The key tells WebViewAct which text to fetch.
        Bundle bundle = new Bundle();
        bundle.putString("key", AppConstants.WITHDRAWAL_TIP_KEY);
        startActivity(WebViewAct.class, bundle);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.agreementEvent.observe(this, new WithdrawalAgreementObserver(this));
    }
}
