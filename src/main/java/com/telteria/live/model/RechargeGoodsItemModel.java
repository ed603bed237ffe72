/*
 * Item view model for one recharge goods entry of MyCurrencyModel. It holds the goods bean and a
 * launcher icon for binding, and routes clicks through RechargeItemClickCommand to the model's
 * itemClick.
 */
package com.telteria.live.model;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.base.ItemViewModel;
import com.telteria.live.bean.RechargeGoodsBean;

import unnamed.ConditionalAction;

public class RechargeGoodsItemModel extends ItemViewModel<MyCurrencyModel> {
    public ObservableField<RechargeGoodsBean> rechargeGoods = new ObservableField<>();
    public Drawable icon;
    /**
     * This is built in the field initializer, before the constructor sets rechargeGoods. It still
     * works because the command reads rechargeGoods only when a click happens.
     */
    public ConditionalAction clickCommand = new ConditionalAction<>(new RechargeItemClickCommand(this));

    public RechargeGoodsItemModel(@NonNull MyCurrencyModel model, RechargeGoodsBean rechargeGoods) {
        super(model);
        this.rechargeGoods.set(rechargeGoods);
        icon = ContextCompat.getDrawable(model.getApplication(), R.mipmap.ic_launcher);
    }
}
