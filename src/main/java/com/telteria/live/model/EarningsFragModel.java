/*
 * Loads today's and yesterday's profit for one order type and opens invite detail lists from it.
 * orderType must be set before initData, because its current value is what the request sends; the
 * reply goes to EarningsProfitCallback. Four commands open InviteDatailAct, each with inviteType 1
 * and the order type as an int. Each command sends one pairing of operatorStatus 1 or 2 with
 * today's or yesterday's date.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.telteria.live.baseutilslib.base.BaseViewModel;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.LiveApiService;
import com.telteria.live.bean.MonthlyStatisticsListBean;
import com.telteria.live.bean.entity.todayYesterdayProfitEntity;
import com.telteria.live.ui.InviteDatailAct;
import com.telteria.live.utils.DateUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class EarningsFragModel extends BaseViewModel {

    /**
     * Kept as a string so it can go straight into the request map, and converted with
     * StringUtils.stringToInt for each detail screen.
     */
    public ObservableField<String> orderType = new ObservableField<>();
    public ObservableField<todayYesterdayProfitEntity> profit = new ObservableField<>();
    public ObservableField<String> pageTitle = new ObservableField<>("会员收益");
    public SingleLiveEvent<List<MonthlyStatisticsListBean>> monthlyStatistics = new SingleLiveEvent<>();


    /**
     * The four commands form a two-by-two grid: member (operatorStatus 1) or operator (2), against
     * today or yesterday. For example, yesterdayOperatorCommand sends operatorStatus 2 with
     * DateUtils2.getYestoday in yyyy-MM-dd form.
     */
    public ConditionalAction todayMemberCommand = new ConditionalAction<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("inviteType", 1);
        bundle.putInt("operatorStatus", 1);
        // Read when the command runs, so changing orderType later affects the next screen that
        // opens.
        bundle.putInt("orderType", StringUtils.stringToInt(orderType.get()));
        // The date is formatted at click time; a screen opened just after midnight gets the new
        // day.
        bundle.putString("date", DateUtils2.getCurrentTime("yyyy-MM-dd"));
        startActivity(InviteDatailAct.class, bundle);
    });

    public ConditionalAction todayOperatorCommand = new ConditionalAction<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("inviteType", 1);
        bundle.putInt("operatorStatus", 2);
        bundle.putInt("orderType", StringUtils.stringToInt(orderType.get()));
        bundle.putString("date", DateUtils2.getCurrentTime("yyyy-MM-dd"));
        startActivity(InviteDatailAct.class, bundle);
    });

    public ConditionalAction yesterdayMemberCommand = new ConditionalAction<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("inviteType", 1);
        bundle.putInt("operatorStatus", 1);
        bundle.putInt("orderType", StringUtils.stringToInt(orderType.get()));
        bundle.putString("date", DateUtils2.getYestoday("yyyy-MM-dd"));
        startActivity(InviteDatailAct.class, bundle);
    });

    public ConditionalAction yesterdayOperatorCommand = new ConditionalAction<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("inviteType", 1);
        bundle.putInt("operatorStatus", 2);
        bundle.putInt("orderType", StringUtils.stringToInt(orderType.get()));
        bundle.putString("date", DateUtils2.getYestoday("yyyy-MM-dd"));
        startActivity(InviteDatailAct.class, bundle);
    });

    public EarningsFragModel(@NonNull Application application) {
        super(application);
    }

    public void initData() {
        todayYesterdayProfit();

    }

    private void todayYesterdayProfit() {
        Map<String, String> map = new HashMap<>();
        // No default is substituted when orderType is unset; its value goes in as it stands.
        map.put("orderType", orderType.get());

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));

        // The loading dialog shows on subscribe and is dismissed however the call ends.
        // EarningsProfitCallback is built with this model to handle the reply.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .todayYesterdayProfit(body)

                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())

                .doOnSubscribe(d -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new EarningsProfitCallback(this));


    }
}
