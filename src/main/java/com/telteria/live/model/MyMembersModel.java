/*
 * Backs a membership purchase screen. initData issues three requests one after the other without
 * waiting: goods with rechargeType 2 go to MembersListCallback, VIP info to MembersInfoCallback,
 * and the privilege list to PrivilegeListCallback. Buying runs recharge and then getPayInfo.
 * recharge reads selectedGoods for the id and price, and getPayInfo sends the order number with
 * payType. The toolbar's right text opens purchase records, and videoAuthorCommand opens the
 * author screen with the stored user id.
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
import com.telteria.live.bean.entity.PayinfoEntity;
import com.telteria.live.ui.PurchaseRecordsAct;
import com.telteria.live.ui.VideoAuthorAct;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

/**
 * desc   : 会员中心
 */
public class MyMembersModel extends ToolbarViewModel {

    public SingleLiveEvent<Boolean> refreshEvent3 = new SingleLiveEvent<>();
    public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
    /**
     * This selection is an ObservableField read with get(), unlike the currency screen's event. It
     * must be set before recharge runs, or recharge throws on null.
     */
    public ObservableField<RechargeGoodsBean> selectedGoods = new ObservableField<>();
    public ObservableField<VipInfoBean> vipInfo = new ObservableField<>();

    /**
     * Only emits true on refreshEvent3. The view decides what a refresh does.
     */
    public ConditionalAction refreshCommand = new ConditionalAction(() -> {
        refreshEvent3.setValue(true);
    });

    /**
     * Never set in this class, so it must be filled before getPayInfo, which sends it as it is.
     */
    public ObservableField<Integer> payType = new ObservableField<>();
    public SingleLiveEvent<PayinfoEntity> payInfo = new SingleLiveEvent<>();

    /**
     * Privilege rows for the benefits list, each bound through item_member_benefits.
     */
    public ObservableList<PrivilegeItemViewModel> benefitItems = new ObservableArrayList<>();
    public ItemBinding<PrivilegeItemViewModel> benefitItemBinding = ItemBinding.of(2, R.layout.item_member_benefits);
    public final BindingRecyclerViewAdapter<PrivilegeItemViewModel> benefitAdapter = new BindingRecyclerViewAdapter<>();

    /**
     * Takes the user id that SpUtils stores under the key userId and passes it to VideoAuthorAct.
     */
    public ConditionalAction videoAuthorCommand = new ConditionalAction(()->{
        Bundle bundle = new Bundle();
        bundle.putString("userId", SpUtils.getInstance().getString("userId"));
        startActivity(VideoAuthorAct.class,bundle);
    });

    public MyMembersModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Tapping the toolbar's right text opens the purchase records screen.
     */
    @Override
    protected void rightTextOnClick() {
        startActivity(PurchaseRecordsAct.class);
    }

    public void initData() {

        selectRechargeGoods();
        getVipInfo();
        list();
    }

    /**
     * Uses rechargeType 2 with rechargeWay 1, where the currency screen asks with rechargeType 1.
     */
    private void selectRechargeGoods() {
        Map<String, Object> map = new HashMap<>();
        map.put("rechargeType", 2);
        map.put("rechargeWay", 1);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .selectRechargeGoods(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new MembersListCallback(this));

    }

    /**
     * Shows the dialog on subscribe, closes it in doFinally, and hands the VIP info to
     * MembersInfoCallback with this model.
     */
    private void getVipInfo() {
         RetrofitClient.getInstance().create(LiveApiService.class)
                 .getVipInfo()
                 .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                 .compose(RxTransformers.schedulersTransformer())
                 .compose(RxTransformers.exceptionTransformer())
                 .doOnSubscribe(disposable -> showDialog())
                 .doFinally(() -> dismissDialog())
                 .subscribe(new MembersInfoCallback(this));
    }

    /**
     * Shows the dialog and passes the caller's model string to MembersRepeatCallback along with
     * this model.
     */
    public void getRepeatCode (String model) {
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getRepeatCode()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new MembersRepeatCallback(this,model));
    }

    public void recharge() {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId",selectedGoods.get().getId());
        // The price is scaled by 0.01, so a goodsPrice of 1800 becomes 18.0 before
        // StringUtils.toString turns it into totalAmt.
        map.put("totalAmt",StringUtils.toString(selectedGoods.get().getGoodsPrice() * 0.01));
        map.put("goodsCount","1");
        // The buyer id is read from SpUtils under the key userId rather than from any field here.
        map.put("userId",SpUtils.getInstance().getString("userId"));

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .recharge(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new MembersCreateOrderCallback(this));
    }

    /**
     * Sends payType together with the order number from recharge. orderNo is also given to
     * MembersPayInfoCallback.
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
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new MembersPayInfoCallback(this, orderNo));
    }
    // 特权列表
    private void list() {
        // Needs no request body. The privilege result goes to PrivilegeListCallback, which
        // receives this model.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .selectPrivilege()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe((disposable) -> showDialog())
                .subscribe(new PrivilegeListCallback(this));
    }

}
