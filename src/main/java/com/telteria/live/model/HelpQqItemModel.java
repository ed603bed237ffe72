/*
 * One contact row on the help screen, holding a QQ bean for binding. Its click command reads that
 * bean when tapped and forwards its contact to the help model.
 */
package com.telteria.live.model;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.telteria.live.baseutilslib.base.ItemViewModel;
import com.telteria.live.bean.QQBean;

import unnamed.ConditionalAction;

public class HelpQqItemModel extends ItemViewModel<HelpModel> {

    public ObservableField<QQBean> info = new ObservableField<>();
    public ConditionalAction clickCommand = new ConditionalAction(new HelpQqClickCommand(this));

    public HelpQqItemModel(@NonNull HelpModel model, QQBean info) {
        super(model);
        this.info.set(info);
    }
}
