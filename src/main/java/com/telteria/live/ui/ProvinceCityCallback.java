/*
 * Feeds a province or city list into the country screen after dismissing the loading dialog,
 * passing false to tell it apart from the country list. A missing or empty list changes nothing,
 * and errors show the message and dismiss.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.LocationListEntity;

/**
 * 省市列表回调
 */
class ProvinceCityCallback extends ResponseObserver<LocationListEntity> {
    
    final CountryActivity activity;
    
    ProvinceCityCallback(CountryActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResult(LocationListEntity response) {
        activity.dismissDialog();
        if (response == null || response.getProvinceOrCityList() == null || response.getProvinceOrCityList().size() == 0)
            return;
        activity.setData(response.getProvinceOrCityList(), false);
    
    }
    
    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        activity.dismissDialog();
        
    }
}
