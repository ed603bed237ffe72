/*
 * One row in the commodity list: it holds the goods bean and a selection flag, opens the edit
 * screen with that bean, and keeps the owning model's selectedGoodsIds in step with the flag.
 */
package com.telteria.live.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.telteria.live.baseutilslib.base.ItemViewModel;
import com.telteria.live.bean.entity.UserGoodsListBean;
import com.telteria.live.ui.AddCommodityAct;

import unnamed.ConditionalAction;

public class CommodityItemViewModel extends ItemViewModel<MyCommodityModel> {
    public ObservableField<UserGoodsListBean> goodsField = new ObservableField<>();
    /**
     * 0 means unselected and 1 selected; toggleCommand flips between the two values.
     */
    public ObservableInt selectedState = new ObservableInt(0);

    public ConditionalAction editCommand = new ConditionalAction<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putParcelable("UserGoodsListBean", goodsField.get());
        // selectType is read when the command runs, after the constructor has set it, even though
        // the field is declared below this lambda.
        bundle.putInt("selectType", this.selectType);
        model.startActivity(AddCommodityAct.class, bundle);
    });

    public ConditionalAction toggleCommand = new ConditionalAction<>(() -> {
        // Selecting adds this item's goods id to the model's selectedGoodsIds; unselecting takes it out.
        if (selectedState.get() == 0) {
            selectedState.set(1);
            model.selectedGoodsIds.add(goodsField.get().getId());
        } else {
            selectedState.set(0);
            model.selectedGoodsIds.remove(goodsField.get().getId());
        }
    });
    private int selectType;

    public CommodityItemViewModel(@NonNull MyCommodityModel model,
                                  UserGoodsListBean bean, int selectType) {
        super(model);
        goodsField.set(bean);
        this.selectType = selectType;
    }


}
