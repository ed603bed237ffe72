/*
 * Shows the wallet balance. It requests wallet data from the model, subscribes to
 * REFRESH_MONEY_EVENT so that payments made elsewhere refresh it, and routes the model's
 * conversion requests to MyMoneyExchangeObserver. show opens EnvelopeDialog with the star count,
 * money and type it is given.
 */
package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.dialog.EnvelopeDialog;
import com.telteria.live.model.MoneyModel;
import com.telteria.live.utils.AppConstants;

import unnamed.ActMyMoneyBinding;
import unnamed.EventBus2;

/**
 * Desc:    我的余额
 */
public class MyMoneyAct extends BaseActivity<ActMyMoneyBinding, MoneyModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_my_money;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // The wallet request starts before the refresh subscription is registered.
        viewModel.myWallet();
        initMessage();
    }

    private void initMessage() {
        EventBus2.getDefault().register(this, AppConstants.REFRESH_MONEY_EVENT, new MyMoneyWalletCall(this));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.conversionType.observe(this, new MyMoneyExchangeObserver(this));
    }

    /**
     * Package-private so that the helper classes built with this activity can open the dialog.
     */
    final void show(Long star, Long money, int type) {
        EnvelopeDialog dialog = new EnvelopeDialog(MyMoneyAct.this, star, money, type, new MyMoneyRepeatCodeListener(this));
        dialog.show();
    }
}
