/*
 * Backs the wallet screen: myWallet loads the wallet through WalletCallback, and the commands turn
 * clicks into screens or values built from that wallet. View ids pick the variant: withdrawal ids
 * become withdrawalType 1 to 3 for WithdrawalDetailAct, exchange ids become conversionType 1 to 3,
 * and the income cards become EarnStarAndMoneyBean form types for MyEnvelopeAct or MyEarningsAct.
 * An exchange runs in two calls: getRepeatCode shows a dialog and hands the amount to
 * ConversionRepeatCallback, and conversion sends conversionType with the amount. Commands that
 * read wallet need it set first.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.EarnStarAndMoneyBean;
import com.telteria.live.bean.entity.MyWalletBean;
import com.telteria.live.ui.MyBillAct;
import com.telteria.live.ui.MyCurrency;
import com.telteria.live.ui.MyEarningsAct;
import com.telteria.live.ui.MyEnvelopeAct;
import com.telteria.live.ui.WithdrawalDetailAct;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

/**
 * desc   :  钱包
 */
public class MoneyModel extends ToolbarViewModel {

    /**
     * Read with get() by the earnings and income commands, which throw if it is still null.
     */
    public ObservableField<MyWalletBean> wallet = new ObservableField<>();
    /**
     * Set only by conversionTypeCommand and read by conversion when it builds the request.
     */
    public SingleLiveEvent<Integer> conversionType = new SingleLiveEvent<>();//兑换类型

    public ConditionalAction billCommand;
    public ConditionalAction withdrawalCommand;
    public ConditionalAction conversionTypeCommand;
    public ConditionalAction switchTypeCommand;
    public ConditionalAction earningsCommand;
    public ConditionalAction currencyCommand;

    public MoneyModel(@NonNull Application application) {
        super(application);

        // The bill screen always receives type 1 from here.
        billCommand = new ConditionalAction<>(() -> {
            Bundle bundle=new Bundle();
            bundle.putInt("type",1);
            startActivity(MyBillAct.class,bundle);
        });

        // An id other than the three leaves the bundle without withdrawalType but still opens the
        // screen.
        withdrawalCommand = new ConditionalAction<View>(v -> {
            Bundle bundle = new Bundle();
            if (v.getId() == R.id.video_w) {
                bundle.putSerializable("withdrawalType", 1);
            } else if (v.getId() == R.id.live_w) {
                bundle.putSerializable("withdrawalType", 2);
            } else if (v.getId() == R.id.invitation_w) {
                bundle.putSerializable("withdrawalType", 3);
            }
            startActivity(WithdrawalDetailAct.class, bundle);
        });

        // Other view ids leave conversionType unchanged.
        conversionTypeCommand = new ConditionalAction<View>(v -> {
            if (v.getId() == R.id.video_e) {
                conversionType.setValue(1);
            } else if (v.getId() == R.id.live_e) {
                conversionType.setValue(2);
            } else if (v.getId() == R.id.invitation_e) {
                conversionType.setValue(3);
            }
        });

        switchTypeCommand = new ConditionalAction<View>(v -> switchType(v.getId()));

        earningsCommand = new ConditionalAction<>(() -> {
            Bundle bundle = new Bundle();
            EarnStarAndMoneyBean starAndMoneyBean = new EarnStarAndMoneyBean();
            // Form type 4 goes with the invite amounts; switchType uses 1, 2 and 0 for the other
            // cards.
            starAndMoneyBean.setFormType(4);
            starAndMoneyBean.setIsBindAlipay(wallet.get().getBandAilFlag());
            starAndMoneyBean.setAliPayNumber(wallet.get().getAliPayNumber());
            starAndMoneyBean.setRealName(wallet.get().getRealName());
            starAndMoneyBean.setMoney(wallet.get().getInviteAfterStarAmount());
            starAndMoneyBean.setStarCount(wallet.get().getInviteAfterTaxMoney());
            bundle.putSerializable("earnStarAndMoney", starAndMoneyBean);
            startActivity(MyEarningsAct.class, bundle);
        });

        currencyCommand = new ConditionalAction<>(() -> startActivity(MyCurrency.class));


        // The title is set as soon as the model is built.
        initToolbar();
    }

    private void switchType(int type) {
        EarnStarAndMoneyBean starAndMoneyBean = new EarnStarAndMoneyBean();
        // Each case copies three amounts from one source; an id matching no case leaves the bean's
        // defaults for the form type and those amounts.
        switch (type) {
            case R.id.moneyLive:
                starAndMoneyBean.setFormType(1);
                starAndMoneyBean.setMoney(wallet.get().getLiveAfterStarAmount());
                starAndMoneyBean.setStarCount(wallet.get().getLiveAmount());
                starAndMoneyBean.setAfterTaxMoney(wallet.get().getLiveAfterTaxMoney());
                break;
            case R.id.moneyFamily:
                starAndMoneyBean.setFormType(2);
                starAndMoneyBean.setMoney(wallet.get().getFamilyAfterStarAmount());
                starAndMoneyBean.setStarCount(wallet.get().getFamilyAmount());
                starAndMoneyBean.setAfterTaxMoney(wallet.get().getFamilyAfterTaxMoney());
                break;
            case R.id.moneyGift:
                starAndMoneyBean.setFormType(0);
                starAndMoneyBean.setMoney(wallet.get().getGiftAfterStarAmount());
                starAndMoneyBean.setStarCount(wallet.get().getGiftAmount());
                starAndMoneyBean.setAfterTaxMoney(wallet.get().getGiftAfterTaxMoney());
                break;
        }
        // Alipay binding, number and real name are copied for every card, whichever case ran.
        starAndMoneyBean.setIsBindAlipay(wallet.get().getBandAilFlag());
        starAndMoneyBean.setAliPayNumber(wallet.get().getAliPayNumber());
        starAndMoneyBean.setRealName(wallet.get().getRealName());

        Bundle bundle = new Bundle();
        bundle.putSerializable("earnStarAndMoney", starAndMoneyBean);
        startActivity(MyEnvelopeAct.class, bundle);
    }

    public void initToolbar() {
        setTitleText("我的钱包");
    }

    /**
     * 我的钱包
     */
    public void myWallet() {
        RetrofitClient.getInstance().create(LiveApiService.class)
                .myWallet()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new WalletCallback(this));
    }


    /**
     * 检查是否重复码
     */
    public void getRepeatCode(int money) {
        // The dialog shown on subscribe is not dismissed in this chain; conversion ends with
        // dismissDialog.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getRepeatCode()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new ConversionRepeatCallback(this, money));
    }


    /**
     * 提现接口
     * conversionMoney
     * 提现金额，单位分
     */
    public void conversion(int money) {
        Map<String, Object> map = new HashMap<>();
        map.put("conversionType", conversionType.getValue());
        // The amount is multiplied by 100 to give cents (分), the unit the request expects; 50
        // becomes 5000.
        map.put("conversionMoney", money * 100);

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));

        // This chain composes no lifecycle transformer and shows no dialog of its own, but
        // dismisses one when it ends.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .conversion(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doFinally(this::dismissDialog)
                .subscribe(new ConversionCallback(this));
    }


}
