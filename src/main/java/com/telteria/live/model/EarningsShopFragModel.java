/*
 * Loads the shop's today and yesterday profit. initData calls operatorTodayYesterdayProfit with no
 * request body and passes the reply to ShopEarningsCallback, which is built with this model.
 * shopProfit and monthlyStatistics are the public fields a view can bind or observe.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.telteria.live.baseutilslib.base.BaseViewModel;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.LiveApiService;
import com.telteria.live.bean.MonthlyStatisticsListBean;
import com.telteria.live.bean.entity.ShopTodayYesterdayProfitEntity;

import java.util.List;

import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class EarningsShopFragModel extends BaseViewModel {
    public ObservableField<ShopTodayYesterdayProfitEntity> shopProfit = new ObservableField<>();

    public SingleLiveEvent<List<MonthlyStatisticsListBean>> monthlyStatistics = new SingleLiveEvent<>();

    public EarningsShopFragModel(@NonNull Application application) {
        super(application);
    }

    public void initData() {
        todayYesterdayProfit();
    }

    /**
     * Unlike the member earnings model, this call sends no order type. The same lifecycle,
     * scheduler and error transformers wrap it, and the loading dialog spans the whole call.
     */
    private void todayYesterdayProfit() {
        RetrofitClient.getInstance().create(LiveApiService.class)
                .operatorTodayYesterdayProfit()

                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())

                .doOnSubscribe(d -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new ShopEarningsCallback(this));


    }
}
