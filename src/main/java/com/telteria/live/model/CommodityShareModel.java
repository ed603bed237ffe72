/*
 * Toolbar model holding a CheckShareGoodsEntity in an observable field, so bound views update when
 * it is set. This class never writes the field itself.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.telteria.live.bean.entity.CheckShareGoodsEntity;

public class CommodityShareModel extends ToolbarViewModel {

    public ObservableField<CheckShareGoodsEntity> shareGoodsInfo = new ObservableField<>();
    public CommodityShareModel(@NonNull Application application) {
        super(application);
    }


}
