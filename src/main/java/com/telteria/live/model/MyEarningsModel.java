/*
 * Backs an earnings screen. initToolbar sets the title and makes the right-side text visible, and
 * myWallet loads wallet data through EarningsWalletCallback. Its commands open a withdrawal screen
 * for a result and a details screen. Exchanging earnings uses getRepeatCode, which shows the
 * loading dialog and passes a conversion type to EarningsConversionCallback, and conversion, which
 * posts a fixed conversionType of 3 with the scaled amount.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.EarnStarAndMoneyBean;
import com.telteria.live.ui.EarningsDetailsAct;
import com.telteria.live.ui.WithdrawalDetailAct;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

/**
 * desc   : 我的收益
 */
public class MyEarningsModel extends ToolbarViewModel {

    public SingleLiveEvent<Boolean> refreshEvent2 = new SingleLiveEvent<>();

    public ObservableField<EarnStarAndMoneyBean> earnStarAndMoney = new ObservableField<>();

    /**
     * Only emits true on refreshEvent2 for the view to observe. No request is made here.
     */
    public ConditionalAction refreshCommand = new ConditionalAction(() -> {
        refreshEvent2.setValue(true);
    });

    // 提现
    public ConditionalAction withdrawalCommand = new ConditionalAction(() -> {
        Bundle bundle = new Bundle();
        bundle.putSerializable("withdrawalType", 3);
        startActivityResult(WithdrawalDetailAct.class,bundle,1);
    });

    /**
     * Opens the details list with the earnings key set to 4.
     */
    public ConditionalAction detailsCommand = new ConditionalAction(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("earnings",4);
        startActivity(EarningsDetailsAct.class,bundle);
    });

    public MyEarningsModel(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("我的收益");
        setRightText("赠予");
        setRightTextVisible(View.VISIBLE);
    }

    /**
     * The loading dialog opens on subscribe, and the given type travels to
     * EarningsConversionCallback with this model.
     */
    public void getRepeatCode (int conversionType) {
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getRepeatCode()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(new EarningsConversionCallback(this, conversionType));
    }

    /** 收益兑换喜币 */
    public void conversion(int conversionAmount) {
        Map<String, Object> map = new HashMap<>();
        map.put("conversionType", 3);
        // The amount is multiplied by 100 before sending, so an input of 5 goes out as 500.
        map.put("conversionMoney", conversionAmount*100);

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // This chain shows no dialog itself but dismisses one in doFinally, so it pairs with a
        // dialog opened earlier, such as the one getRepeatCode shows.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .conversion(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doFinally(()->dismissDialog())
                .subscribe(new ConversionResultCallback(this));
    }

    public void myWallet() {
        RetrofitClient.getInstance().create(LiveApiService.class)
                .myWallet()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new EarningsWalletCallback(this));
    }
}
