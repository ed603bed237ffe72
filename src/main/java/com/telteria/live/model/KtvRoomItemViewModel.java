/*
 * One row of the KTV room list, built from a SongRoomInfoListBean. The constructor fixes three
 * visibility flags once, from the room's password and ticket price. The click command hands the
 * room to HomeKtvModel through KtvRoomClickAction.
 */
package com.telteria.live.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.bean.entity.queryRecommendSongRoomEntity;
import com.telteria.live.baseutilslib.base.ItemViewModel;
import com.telteria.live.baseutilslib.utils.StringUtils;

import unnamed.ConditionalAction;

public class KtvRoomItemViewModel extends ItemViewModel<HomeKtvModel> {


    public ObservableField<queryRecommendSongRoomEntity.SongRoomInfoListBean> roomInfo = new ObservableField<>();
    //图标
    public Drawable icon;
    /**
     * All three flags start GONE; this class only ever switches them to VISIBLE, in the
     * constructor.
     */
    public ObservableInt containerVisibility = new ObservableInt(View.GONE);
    public ObservableInt lockVisibility = new ObservableInt(View.GONE);
    public ObservableInt priceVisibility = new ObservableInt(View.GONE);

    /**
     * Same object that roomInfo holds; KtvRoomClickAction reads this plain field.
     */
    public queryRecommendSongRoomEntity.SongRoomInfoListBean room;

    //条目点击事件
    public ConditionalAction clickCommand = new ConditionalAction<>(new KtvRoomClickAction(this));

    public KtvRoomItemViewModel(@NonNull HomeKtvModel model, queryRecommendSongRoomEntity.SongRoomInfoListBean item) {
        super(model);
        roomInfo.set(item);
        room = item;
        // The container shows if either marker shows. Example: empty password and price 20 give
        // container and price VISIBLE, lock GONE.
        if (!StringUtils.isNullString(item.getPassword()) || item.getTicketPrice() != 0) {
            containerVisibility.set(View.VISIBLE);
        }
        if (!StringUtils.isNullString(item.getPassword())) {
            lockVisibility.set(View.VISIBLE);
        }
        if (item.getTicketPrice() != 0) {
            priceVisibility.set(View.VISIBLE);
        }

        // Every row loads the same launcher icon from the application context.
        icon = ContextCompat.getDrawable(model.getApplication(), R.mipmap.ic_launcher);

    }
}
