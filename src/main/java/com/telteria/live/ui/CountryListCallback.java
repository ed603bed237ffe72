/*
 * Feeds the country list response into the country screen after dismissing the loading dialog. A
 * missing or empty list leaves the current data as it is, and errors only show the message.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.LocationListEntity;

/**
 * 国家列表回调
 */
class CountryListCallback extends ResponseObserver<LocationListEntity> {
    
    final CountryActivity activity;
    
    CountryListCallback(CountryActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResult(LocationListEntity response) {
        activity.dismissDialog();
        if (response == null || response.getCountryList() == null || response.getCountryList().size() == 0) return;
        // The true flag tells this call apart from the province and city callback, which passes
        // false.
        activity.setData(response.getCountryList(), true);
    
    }
    
    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        activity.dismissDialog();
        
    }
}
