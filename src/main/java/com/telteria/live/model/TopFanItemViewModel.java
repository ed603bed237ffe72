/*
 * Row view model for one top fan of a KtvModel. It holds the fan both in an observable field and
 * in a plain field, loads the shared launcher icon, and wraps a PanelShowCallback built with this
 * row in its click command.
 */
package com.telteria.live.model;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.telteria.live.R;
import com.telteria.live.bean.entity.queryTopThreeFansEntity;
import com.telteria.live.baseutilslib.base.ItemViewModel;

import unnamed.ConditionalAction;

public class TopFanItemViewModel extends ItemViewModel<KtvModel> {


    public ObservableField<queryTopThreeFansEntity.OnlinePersonnelContributionVOListBean.DatasBean> fanInfo = new ObservableField<>();
    //图标
    public Drawable icon;
    /**
     * Same object that fanInfo holds, kept as a plain field for direct reads.
     */
    public queryTopThreeFansEntity.OnlinePersonnelContributionVOListBean.DatasBean fan;

    //条目点击事件
    public ConditionalAction clickCommand = new ConditionalAction<>(new PanelShowCallback(this));

    public TopFanItemViewModel(@NonNull KtvModel model, queryTopThreeFansEntity.OnlinePersonnelContributionVOListBean.DatasBean fan) {
        super(model);
        fanInfo.set(fan);
        this.fan = fan;
        // Every fan row loads the same launcher icon from the application context.
        icon = ContextCompat.getDrawable(model.getApplication(), R.mipmap.ic_launcher);

    }
}
