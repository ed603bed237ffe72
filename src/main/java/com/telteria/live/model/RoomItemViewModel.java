/*
 * One room row for HomeConstantModel. The followed, nearby, recommend and top-four callbacks all
 * build it, for constantItems and displayItems. The constructor fixes the container, lock and
 * price visibility once, from the entity's password and ticket price texts, and the click command
 * routes taps through RoomItemClickAction.
 */
package com.telteria.live.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.bean.entity.HomeConstantEntity;
import com.telteria.live.baseutilslib.base.ItemViewModel;

import unnamed.ConditionalAction;

public class RoomItemViewModel extends ItemViewModel<HomeConstantModel> {


    public ObservableField<HomeConstantEntity> roomInfo = new ObservableField<>();
    //图标
    public Drawable icon;
    /**
     * Each flag starts GONE, and the constructor sets each one explicitly.
     */
    public ObservableInt containerVisibility = new ObservableInt(View.GONE);
    public ObservableInt lockVisibility = new ObservableInt(View.GONE);
    public ObservableInt priceVisibility = new ObservableInt(View.GONE);

    public HomeConstantEntity entity;

    //条目点击事件
    public ConditionalAction clickCommand = new ConditionalAction<>(new RoomItemClickAction(this));

    public RoomItemViewModel(@NonNull HomeConstantModel model, HomeConstantEntity entity) {
        super(model);
        roomInfo.set(entity);
        // getPassword and getTicketPrice must both be non-null, since equals is called on them.
        // The container shows when the room is locked or has a price other than "0".
        if (entity.getPassword().equals("1") || !entity.getTicketPrice().equals("0")) {
            containerVisibility.set(View.VISIBLE);
            if (entity.getPassword().equals("1")) {
                // Example: password "0" and price "15" give container VISIBLE, lock GONE and price
                // VISIBLE.
                lockVisibility.set(View.VISIBLE);
            } else {
                lockVisibility.set(View.GONE);
            }
            if (entity.getTicketPrice().equals("0")) {
                priceVisibility.set(View.GONE);
            } else {
                priceVisibility.set(View.VISIBLE);
            }
        } else {
            // Unlocked and free rooms hide all three markers.
            containerVisibility.set(View.GONE);
        }

        // Same object that roomInfo holds; RoomItemClickAction reads this plain field.
        this.entity = entity;

        // Every row loads the same launcher icon.
        icon = ContextCompat.getDrawable(model.getApplication(), R.mipmap.ic_launcher);

    }
}
