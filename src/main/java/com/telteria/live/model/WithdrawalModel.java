/*
 * Backs the withdrawal entry screen. checkCash fetches checkCashInfo for the chosen cashType
 * through WithdrawalCheckCallback. Three commands then act on that result: opening the
 * account-binding screen, signalling the view to exchange star amount, or running the withdrawal
 * checks and opening WithdrawalDetailAct with a WithdrawalBean.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.WithdrawalBean;
import com.telteria.live.bean.entity.checkCashEntity;
import com.telteria.live.ui.BindAlipayAct;
import com.telteria.live.ui.WithdrawalDetailAct;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class WithdrawalModel extends ToolbarViewModel {

    public ObservableField<Integer> cashType = new ObservableField<>();
    public ObservableField<Integer> checkCashStatus = new ObservableField<>();
    public ObservableField<String> realName = new ObservableField<>();
    public ObservableField<String> alipayAmount = new ObservableField<>();
    public ConditionalAction bindAlipayCommand;
    public ConditionalAction alipayCommand;
    public ConditionalAction exchangeCommand;
    public ObservableField<checkCashEntity> checkCashInfo = new ObservableField<>();

    public SingleLiveEvent<Boolean> starAmountEvent = new SingleLiveEvent<>();

    public WithdrawalModel(@NonNull Application application) {
        super(application);
        // checkCashInfo is read without a null check, so these commands depend on a cash-check
        // result already being stored. With alipayStatus other than 1 the binding screen opens
        // with no extras. With 1 it receives alipayAmount and realName under those keys.
        bindAlipayCommand = new ConditionalAction<>(() -> {
            if(checkCashInfo.get().getAlipayStatus()!=1){
                startActivity(BindAlipayAct.class);

            }else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("alipayAmount",alipayAmount.get());
                bundle.putSerializable("realName",realName.get());
                startActivity(BindAlipayAct.class,bundle);
            }
        });
        // starAmountEvent fires only when getCurrentAfterStarAmount is above 0; a zero or negative
        // amount only shows a toast.
        exchangeCommand = new ConditionalAction<>(() -> {
            if(checkCashInfo.get().getCurrentAfterStarAmount()<=0){
                ToastUtils.showShort("可兑换消费嘻哈币数量为0");
                return;
            }
            starAmountEvent.setValue(true);
        });
        alipayCommand = new ConditionalAction<>(() -> alipay());
    }

    /**
     * Sends the same request as WithdrawalDetailModel.checkCash, with the same dialog handling,
     * but hands the reply to WithdrawalCheckCallback.
     */
    public void checkCash() {
        Map<String, Object> checkCashMap = new HashMap<>();
        checkCashMap.put("cashType", cashType.get());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(checkCashMap));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .checkCash(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(sub -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new WithdrawalCheckCallback(this));
    }

    /**
     * The account-bound, family and once-per-day rules run first, then the daily limit and the
     * balance; the first failure shows a toast and returns. WithdrawalDetailModel checks the same
     * rules again in a different order before transferring.
     */
    private void alipay() {
        if (checkCashInfo.get().getAlipayStatus() == 0 || StringUtils.isNullString(checkCashInfo.get().getAlipayCount())) {//是否绑定支付宝
            ToastUtils.showShort("请先绑定支付宝");
            return;
        } else {
            if (checkCashInfo.get().getCheckJoinFamily() == 1) {
                ToastUtils.showShort("已加入公会不能提现，由公会会长分配");
                return;
            } else {
                if (checkCashInfo.get().getCashTimes() > 0) {
                    ToastUtils.showShort("每天只能提现一次");
                    return;
                } else {

                    if(checkCashInfo.get().getSurplusCashTotalMoeny()<=0){
                        ToastUtils.showShort("当天提现额度已用完，请明天再来！");
                        return;
                    }
                    if(checkCashInfo.get().getCurrentAfterTaxMoney()<=0){
                        ToastUtils.showShort("可提现余额为0");
                        return;
                    }
                    // The bean maps surplusCashTotalMoeny to availableToday and
                    // currentAfterTaxMoney to totalAvailable. The detail screen compares the input
                    // in yuan against the first and, scaled by 100, against the second. A
                    // currentAfterTaxMoney of 10000 thus caps the input at 100.00.
                    WithdrawalBean bean = new WithdrawalBean();
                    bean.setAlipayAccount(checkCashInfo.get().getAlipayCount());
                    bean.setAvailableToday(checkCashInfo.get().getSurplusCashTotalMoeny());
                    bean.setTotalAvailable(checkCashInfo.get().getCurrentAfterTaxMoney());
                    // cashType comes from this model's field, so it matches the cash check that
                    // filled checkCashInfo only if the field has not changed since.
                    bean.setCashType(cashType.get());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("withdrawal",bean);
                    startActivity(WithdrawalDetailAct.class,bundle);
                }
            }

        }
    }
}
