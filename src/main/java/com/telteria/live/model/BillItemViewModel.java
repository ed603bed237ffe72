/*
 * Wraps one BillBean for a list row under a MyModeyModel, exposing it through the observable
 * billBean field for the row layout.
 */
package com.telteria.live.model;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.telteria.live.baseutilslib.base.ItemViewModel;
import com.telteria.live.bean.entity.BillBean;

public class BillItemViewModel extends ItemViewModel<MyModeyModel> {

    // 布局显示对象
    public ObservableField<BillBean> billBean = new ObservableField<>();

    public BillItemViewModel(@NonNull MyModeyModel model, BillBean billBean) {
        super(model);
        this.billBean.set(billBean);
    }

}
