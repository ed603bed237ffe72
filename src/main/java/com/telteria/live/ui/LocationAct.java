/*
 * Acts as a host with no layout for location events: initContentView and initVariableId both
 * return 0. initData registers this activity on EventBus2 for "location" messages carrying
 * LocationInfo, handled by LocationStatusAction. When request 9001 returns, the activity asks
 * LocationHelper to start locating if the GPS provider is now on.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.LocationInfo;
import com.telteria.live.utils.LocationHelper;

import unnamed.EventBus2;

public class LocationAct extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        initMessage();
    }

    /**
     * 初始化消息
     */
    private void initMessage(){
        EventBus2.getDefault().register(this, "location", LocationInfo.class, new LocationStatusAction(this));
    }

    /**
     * 请求码9001返回时，GPS已开启则开始定位
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 9001:
                //判断GPS是否开启
                Object locationService = getSystemService(Context.LOCATION_SERVICE);
                LocationManager locationManager = (LocationManager)locationService;
                // Only the GPS provider is checked and the result code is ignored, so returning
                // with GPS still off does nothing.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                    LocationHelper.getInstance().startLocation();
                }
                break;
        }
    }
}
