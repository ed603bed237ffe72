/*
 * One row of the mic-order list: it keeps the same MicorderListBean both in an observable field
 * for binding and in a plain field returned by getBean, and its click sets the model's exitSignal
 * through KtvItemCommand.
 */
package com.telteria.live.model;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.base.ItemViewModel;
import com.telteria.live.bean.entity.getMicorderListEntity;

import unnamed.ConditionalAction;

public class KtvItemViewModel extends ItemViewModel<KtvModel> {
    public ObservableField<getMicorderListEntity.MicorderInfoBean.MicorderListBean> micorderField =
            new ObservableField<>();

    public getMicorderListEntity.MicorderInfoBean.MicorderListBean bean;
    /**
     * Built with this during field initialization, after super has stored model; the command reads
     * model only when clicked.
     */
    public ConditionalAction clickCommand = new ConditionalAction<>(new KtvItemCommand(this));

    public Drawable icon;

    public KtvItemViewModel(@NonNull KtvModel model,
                            getMicorderListEntity.MicorderInfoBean.MicorderListBean bean) {
        super(model);
        micorderField.set(bean);
        this.bean = bean;
        // The icon is the launcher image for every row, loaded from the application context.
        icon = ContextCompat.getDrawable(model.getApplication(), R.mipmap.ic_launcher);
    }



    public getMicorderListEntity.MicorderInfoBean.MicorderListBean getBean() {
        return bean;
    }
}
