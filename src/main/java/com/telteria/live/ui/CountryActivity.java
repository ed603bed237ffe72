/*
 * Picks a place for either the hometown (type 1) or the region (any other type). It starts device
 * location through LocationHelper, listens for "location" events through AddressCallback, and
 * loads the country list. CountryListCallback and ProvinceCityCallback receive this activity, and
 * setData shows each list through a LocationAdapter. setLocation builds locationName, saves it
 * into the cached "userInfo" object in SpUtils and finishes with a result.
 */
package com.telteria.live.ui;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.LocationInfo;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.bean.entity.LocationEntity;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.utils.LocationHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ActCountryBinding;
import unnamed.EventBus2;
import unnamed.RetrofitClient;

public class CountryActivity extends BaseActivity<ActCountryBinding, ToolbarViewModel> {
    StringBuffer locationName;
    com.telteria.live.widget.SuspensionDecoration suspensionDecoration;
    private String[] mPermission = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };
    private int type;//1 ,家乡   2地区

    @Override
    public void initParam() {
        super.initParam();
       // Without extras, type stays 0 and every branch treats the screen as a region picker.
       if(getIntent()!=null && getIntent().getExtras()!=null){
           type=getIntent().getExtras().getInt("type",0);
       }
    }

    @Override
    public void initData() {
        super.initData();
        // init must come before startLocation; location is stopped again in onStop.
        LocationHelper.getInstance().init(this);
        LocationHelper.getInstance().startLocation();
        if(type==1){
            viewModel.setTitleText("选择家乡");
        }else {
            viewModel.setTitleText("选择地区");
        }
        initMessge();
        getCountry();
    }

    public void clickNull(View view){
        finish();
    }
    public void currentLocation(View view){
        showDialog();
        LocationHelper.getInstance().startLocation();
        // Restarts location and posts DismissDialogRunnable to run after 5000 ms on a Handler
        // bound to the current thread's looper.
        new Handler().postDelayed(new DismissDialogRunnable(this), 5000);
    }
    public void location(View view){
        try {
            String charSequence =binding.titleText.getText().toString();
            // The text 无法获取 is treated as having no location, so nothing is saved and the screen
            // stays open.
            if(!charSequence.equals("无法获取")){
                UserInfo mUser =(UserInfo) SpUtils.getInstance().getObject("userInfo");
                if(type==1){
                    mUser.setHometown(charSequence);
                }else {
                    mUser.setRegion(charSequence);
                }
                SpUtils.getInstance().putSaveObject("userInfo",mUser);
                finishResult(null);
            }
        }catch (Exception e){
            // Any exception, including one from a missing cached user, closes the screen without a
            // result.
            e.printStackTrace();
            finish();
        }
    }
    /**
     * 获取国家列表
     */
    private void getCountry() {
        // The loading dialog is shown on subscribe and dismissed in doFinally after success, error
        // or disposal.
        RetrofitClient.getInstance().create(LiveApiService.class).getCountry()
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(this::dismissDialog)
                .subscribe(new CountryListCallback(this));
    }


    /**
     * 获取省市
     */
    final void getProvinceOrCity(String id){
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).getProvinceOrCity(requestBody)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(this::dismissDialog)
                .subscribe(new ProvinceCityCallback(this));
    }


    /**
     * 设置数据内容
     */
     final void setData(List<LocationEntity> entities, boolean city) {
         // When city is true, locationName is reset and a new SuspensionDecoration is added for
         // these entries; when it is false, the stored decoration is removed.
         if(city){
             locationName=null;
             suspensionDecoration = new com.telteria.live.widget.SuspensionDecoration(this, entities);
             binding.recyclerView.addItemDecoration(suspensionDecoration);
         }else {
             binding.recyclerView.removeItemDecoration(suspensionDecoration);
         }
         // Each call replaces the previous list with a new adapter and a new layout manager.
         LocationAdapter adapter = new LocationAdapter(this,this,R.layout.item_locatino, entities,city);
         binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
         binding.recyclerView.setAdapter(adapter);
     }
     final void setLocation(String name){
         try {
             UserInfo mUser =(UserInfo) SpUtils.getInstance().getObject("userInfo");
             if(locationName==null){
                 locationName=new StringBuffer();
             }
             // locationName keeps its contents across calls until setData with city true resets
             // it. If no user is cached, each call appends, so "X" followed by "Y" gives "XY".
             locationName.append(name);
             // Without a cached user nothing is saved, and the screen stays open.
             if(mUser!=null){
                 if(type==1){
                     mUser.setHometown(locationName.toString());
                 }else {
                     mUser.setRegion(locationName.toString());
                 }
                 SpUtils.getInstance().putSaveObject("userInfo",mUser);
                 finishResult(null);
             }
         }catch (Exception e){
             e.printStackTrace();
         }
     }
    public void initMessge() {
        EventBus2.getDefault().register(this,"location", LocationInfo.class, new AddressCallback(this));
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Location is not restarted in this class when the screen returns; only currentLocation
        // starts it again.
        LocationHelper.getInstance().stopLocation();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_country;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
