/*
 * Withdrawal screen that passes the launch extras into WithdrawalModel, asks it to check cash, and
 * opens EnvelopeDialog whenever the model fires starAmountEvent. Results come back in two ways:
 * event-bus tokens TOKEN_CHECK_CASH and TOKEN_WITHDRAWAL_INFO registered in initMessage, and the
 * callbacks of getRepeatCode, conversion and myWallet. Nothing in this class calls those three
 * public request methods itself.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.os.Bundle;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.dialog.EnvelopeDialog;
import com.telteria.live.model.WithdrawalModel;
import com.telteria.live.utils.AppConstants;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.EventBus2;
import unnamed.RetrofitClient;
import unnamed.WithdrawalBinding;

public class WithdrawalAct extends BaseActivity<WithdrawalBinding, WithdrawalModel> {

    int mType;
    private String alipayAmount;
    private String realName;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_withdrawal;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without extras, the fields keep their defaults: mType 0 and both strings null. With
        // extras, missing keys give 0 and "".
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            mType = bundle.getInt("type", 0);
            alipayAmount = bundle.getString("alipayAmount", "");
            realName = bundle.getString("realName", "");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Event listeners are registered before the model is seeded and checkCash runs.
        initMessage();
        viewModel.cashType.set(mType);
        viewModel.realName.set(realName);
        viewModel.alipayAmount.set(alipayAmount);
        viewModel.checkCash();
    }

    @Override
    public void initViewObservable() {
        viewModel.starAmountEvent.observe(this, b -> show());
    }

    private void show() {
        // Reads checkCashInfo when the event fires, so it must already hold a value. The dialog
        // shows its after-tax money and star amount for the current cash type.
        new EnvelopeDialog(WithdrawalAct.this,
                viewModel.checkCashInfo.get().getCurrentAfterTaxMoney(),
                viewModel.checkCashInfo.get().getCurrentAfterStarAmount(),
                viewModel.cashType.get(),
                new WithdrawalTypeCallback(this))
                .show();
    }

    public void getRepeatCode() {
        // Shows the loading dialog on subscribe, and RepeatCodeCallback receives the result.
        RetrofitClient.getInstance().create(LiveApiService.class).getRepeatCode()
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new RepeatCodeCallback(this));
    }


    public void conversion() {
        Map<String, Object> data = new HashMap<>();
        // conversionType is the current cash type.
        data.put("conversionType", viewModel.cashType.get());
        // The amount sent is checkCashStatus times 100; for example, 15 becomes 1500.
        data.put("conversionMoney", viewModel.checkCashStatus.get() * 100);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(data));
        // This chain applies only scheduling and error mapping: no lifecycle binding and no
        // loading dialog.
        RetrofitClient.getInstance().create(LiveApiService.class).conversion(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new ConversionCallback(this));
    }

    private void initMessage() {
        EventBus2.getDefault().register(this, AppConstants.TOKEN_CHECK_CASH, new CheckCashCallback(this));
        EventBus2.getDefault().register(this, AppConstants.TOKEN_WITHDRAWAL_INFO, new WithdrawalInfoCallback(this));
    }

    public void myWallet() {
        // Refreshes without a loading dialog, and WithdrawalMoneyCallback receives the wallet
        // data.
        RetrofitClient.getInstance().create(LiveApiService.class).myWallet()
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new WithdrawalMoneyCallback(this));
    }
}
