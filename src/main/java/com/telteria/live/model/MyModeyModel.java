/*
 * View model for the paged bill list. initData picks one of two bill requests by tab position and
 * remembers that choice, and the refresh and load-more actions replay it with an updated page
 * number. Each request sends pageNo and pageSize as JSON and hands the result to a callback
 * holding this model. A progress dialog stays open from subscribe until doFinally.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;

/***
 * 我的账单
 */
public class MyModeyModel extends ToolbarViewModel {
    /**
     * Tab position from the last initData call; 0 means recharge bills and any other value means
     * star-flow bills. Refresh and load-more reuse it.
     */
    private int billType;
    /**
     * One-based page number sent with each request; refresh resets it to 1 and load-more adds one.
     */
    public int pageNo = 1;

    public int pageSize = 20;

    public ObservableList<BillItemViewModel> billList = new ObservableArrayList<>();

    // 2 is the binding variable id of the item layout
    public ItemBinding<BillItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_my_bill);

    public final BindingRecyclerViewAdapter<BillItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    public ObservableBoolean isRefreshing = new ObservableBoolean(false);
    public ObservableBoolean isLoadingMore = new ObservableBoolean(false);

    public MyModeyModel(@NonNull Application application) {
        super(application);
    }

    public void setToolbar() {
        setTitleText("我的账单");
    }

    public void initData(int position){
        this.billType = position;
        // Only position 0 selects recharge bills; positions 1 and 2 both load the star-flow bill,
        // for example.
        if (position == 0){
            listRechargeBill();
        }else {
            listStarFlowBill();
        }
    }

    //充值列表
    public void listRechargeBill(){
        Map<String, Object> map = new HashMap<>();
        // With the default values the body carries pageNo 1 and pageSize 20.
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .listRechargeBill(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable ->showDialog())
                .doFinally(MyModeyModel.this::dismissDialog)
                .subscribe(new RechargeBillCallback(this));
    }

    //星币流水
    public void listStarFlowBill(){
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .listStarFlowBill(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable ->showDialog())
                .doFinally(MyModeyModel.this::dismissDialog)
                .subscribe(new StarFlowBillCallback(this));
    }

    public ConditionalAction onRefreshCommand = new ConditionalAction<>(() -> {
        // The page is reset and the list cleared before the request repeats, so page 1 arrives
        // into an empty list.
        pageNo = 1;
        //刷新的时候清空list
        billList.clear();
        initData(billType);

    });

    public ConditionalAction onLoadMoreCommand = new ConditionalAction<>(() -> {
        // The page advances before the request is sent, for example from 1 to 2 on the first
        // load-more. The list is not cleared here.
        pageNo++;
        initData(billType);

    });
}
