package com.telteria.live.model;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.telteria.live.baseutilslib.base.BaseItemModel;
import com.telteria.live.bean.QQBean;

import unnamed.ActionCommand;

/**
 * One customer-service contact row. A click passes its getServiceQQ() value to
 * HelpModel.itemClick.
 */
public class HelpQqItemModel extends BaseItemModel<HelpModel> {

    public ObservableField<QQBean> info = new ObservableField<>();
    public ActionCommand clickCommand = new ActionCommand(new HelpQqClickCommand(this));

    public HelpQqItemModel(@NonNull HelpModel model, QQBean info) {
        super(model);
        this.info.set(info);
    }
}
