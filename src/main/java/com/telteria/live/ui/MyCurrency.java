/*
 * Shows the user's coin balance and level progress and runs recharge payments. initData registers
 * the app with the WeChat SDK, animates the progress bar from an empty start and asks the model to
 * load. The observers chain the purchase flow: a selected goods item opens PayDialog, payInfo is
 * sent to Alipay or WeChat according to payType, and honor info re-animates the bar. Payment
 * results arrive as PayEvent on the greenrobot EventBus, which is registered in initContentView
 * and unregistered in onDestroy.
 */
package com.telteria.live.ui;

import android.animation.ObjectAnimator;
import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.PayEvent;
import com.telteria.live.dialog.PayDialog;
import com.telteria.live.model.MyCurrencyModel;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.PayUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBus2;
import unnamed.MyCurrencyBinding;

/**
 * Desc:    我的嘻哈币
 */
public class MyCurrency extends BaseActivity<MyCurrencyBinding, MyCurrencyModel> {
    public static final int ANIMATOR_DURATION = 1000;

    private IWXAPI wxapi;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Registering here, before initData, lets onPayEven receive results for the whole life of
        // the screen; onDestroy removes it.
        EventBus.getDefault().register(this);
        return R.layout.act_my_currency;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        wxapi = WXAPIFactory.createWXAPI(this, AppConstants.getStringAppId("WxAppId"));
        wxapi.registerApp(AppConstants.getStringAppId("WxAppId"));
        //标题
        viewModel.setTitleText("我的嘻哈币");
        // Starting values 10 and 0 give 0 * 100 / 10 = 0, so the bar starts empty until
        // horseHonorInfo delivers real numbers.
        setData(10L,0f);
        viewModel.initData();
    }

    private void setData(Long nextLevelStar,float starCount) {
        //当前的值，默认为总值
        float progress = (starCount * 100) / nextLevelStar;
        // ObjectAnimator drives the "percentage" property through its setter on barPercent, always
        // from 0 to the new value.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.barPercent, "percentage", 0, progress);
        animator.setDuration(ANIMATOR_DURATION);
        animator.start();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.selectedGoods.observe(this, rechargeGoodsBean -> {
            new PayDialog(MyCurrency.this, new PaymentCallback(MyCurrency.this)).show();
        });
        viewModel.payInfo.observe(this, payinfo -> {
            // payType 2 hands only the params to doAliPay, payType 1 hands the whole payinfo to
            // doWechatPay, and any other value starts no payment.
            if (viewModel.payType.get() == 2) {
                PayUtils.doAliPay(MyCurrency.this, payinfo.getParams());
            } else if (viewModel.payType.get() == 1) {
                PayUtils.doWechatPay(MyCurrency.this, payinfo);
            }
        });
        viewModel.horseHonorInfo.observe(this, horseHonorEntity -> setData(horseHonorEntity.getNextLevelStar(),horseHonorEntity.getCurrentUserStar()));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEven(PayEvent even) {
        if (even != null) {
            // A 900 result counts as success outright, while 800 needs msgCode 0. Both reload the
            // model and broadcast REFRESH_MONEY_EVENT, which the earnings, envelope and money
            // screens subscribe to.
            if (900 == even.getMsgWhat()) {
                ToastUtils.showShort(even.getMsg());
                viewModel.initData();
                EventBus2.getDefault().sendNoMsg(AppConstants.REFRESH_MONEY_EVENT);
            } else if (800 == even.getMsgWhat()) {
                if (even.getMsgCode() == 0) {
                    ToastUtils.showShort(even.getMsg());
                    viewModel.initData();
                    EventBus2.getDefault().sendNoMsg(AppConstants.REFRESH_MONEY_EVENT);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
