/*
 * Stores a received activity list on the application-wide intent object through
 * setQueryActivityListEntity, where it stays for later reads; an error response produces no toast
 * and no other action.
 */
package com.telteria.live.model;

import com.telteria.live.AppApplication;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.bean.entity.QueryActivityListEntity;

class ActivityListCallback extends ResponseObserver<QueryActivityListEntity> {
    final MainModel mainModel;

    ActivityListCallback(MainModel model) {
        this.mainModel = model;
    }

    @Override
    public void onResult(QueryActivityListEntity queryActivityListEntity) {
        AppApplication.getIntent().setQueryActivityListEntity(queryActivityListEntity);
    }

    @Override
    public void handlerError(String code, String error) {
    }
}
