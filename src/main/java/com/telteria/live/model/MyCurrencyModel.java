/*
 * Backs a recharge screen for buying currency goods. initData issues two requests one after the
 * other without waiting on the first: honor info, handled by HorseHonorCallback, and the goods
 * list with rechargeType 1, handled by RechargeGoodsListCallback. A purchase then runs in order.
 * itemClick stores the chosen goods, recharge reads that choice to create the order, and
 * getPayInfo sends the order number with the payType field. Both selectedGoods and payType must
 * hold values before the requests that read them, because the builders use them without a null
 * check.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.RechargeGoodsBean;
import com.telteria.live.bean.entity.HorseHonorEntity;
import com.telteria.live.bean.entity.PayinfoEntity;
import com.telteria.live.ui.CheckTheLevelAct;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

/**
 * desc   : 我的喜币
 */
public class MyCurrencyModel extends ToolbarViewModel {

    /**
     * Goods chosen through itemClick. recharge reads its id and price through getValue(), so
     * recharge throws if no goods have been chosen yet.
     */
    public SingleLiveEvent<RechargeGoodsBean> selectedGoods = new SingleLiveEvent<>();
    public ObservableField<HorseHonorEntity> horseHonor = new ObservableField<>();
    /**
     * Never set in this class, so whoever drives payment must fill it before getPayInfo, which
     * sends it as it is.
     */
    public ObservableField<Integer> payType = new ObservableField<>();
    public SingleLiveEvent<PayinfoEntity> payInfo = new SingleLiveEvent<>();
    public SingleLiveEvent<HorseHonorEntity> horseHonorInfo = new SingleLiveEvent<>();
    public ObservableList<RechargeGoodsItemModel> rechargeGoodsList = new ObservableArrayList<>();

    public ItemBinding<RechargeGoodsItemModel> rechargeGoodsItemBinding = ItemBinding.of(2, R.layout.item_currency);
    public final BindingRecyclerViewAdapter<RechargeGoodsItemModel> rechargeGoodsAdapter = new BindingRecyclerViewAdapter<>();

    /**
     * Passes the current horseHonor value under the key horseHonorEntity. If honor info has not
     * arrived yet, the value put into the bundle is null.
     */
    public ConditionalAction checkLevelCommand = new ConditionalAction(() -> {
        Bundle bundle = new Bundle();
        bundle.putSerializable("horseHonorEntity", horseHonor.get());
        startActivity(CheckTheLevelAct.class, bundle);
    });

    public MyCurrencyModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Neither request depends on the other, so their callbacks can complete in either order.
     */
    public void initData() {
        getHorseHonorInfo();
        selectRechargeGoods();
    }

    public void itemClick(RechargeGoodsBean rechargeGoods) {
        //已选中
        selectedGoods.setValue(rechargeGoods);
    }

    /**
     * The loading dialog opens on subscribe and closes in doFinally, which runs on success, error
     * or disposal alike.
     */
    public void getHorseHonorInfo () {
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getHorseHonorInfo()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new HorseHonorCallback(this));
    }

    public void selectRechargeGoods() {
        Map<String, Object> map = new HashMap<>();
        // These two values decide which goods the server returns. The member screen asks with
        // rechargeType 2 instead.
        map.put("rechargeType", 1);
        map.put("rechargeWay", 1);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .selectRechargeGoods(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new RechargeGoodsListCallback(this));

    }

    /**
     * The caller's model string is handed to RechargeRepeatCallback together with this model.
     */
    public void getRepeatCode (String model) {
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getRepeatCode()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(new RechargeRepeatCallback(this,model));
    }

    public void recharge() {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId",selectedGoods.getValue().getId());
        // The price is scaled by 0.01 before sending. For example, a goodsPrice of 600 becomes
        // 6.0, and StringUtils.toString turns that into the totalAmt value.
        map.put("totalAmt",StringUtils.toString(selectedGoods.getValue().getGoodsPrice() * 0.01));
        map.put("goodsCount","1");
        // The buyer id comes from SpUtils under the key userId, not from any field here.
        map.put("userId",SpUtils.getInstance().getString("userId"));

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .recharge(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doFinally(()->dismissDialog())
                .subscribe(new CreateOrderCallback(this));
    }

    /**
     * orderNo goes into the request body and is also given to PayInfoCallback along with this
     * model.
     */
    public void getPayInfo(String orderNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("payType",payType.get());
        map.put("orderNo",orderNo);

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getpayinfo(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new PayInfoCallback(this, orderNo));
    }
}
