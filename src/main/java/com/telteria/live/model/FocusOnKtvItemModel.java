/*
 * One row in the followed KTV room list. The room bean is kept twice: once in an observable field
 * for binding and once in a plain field the click command reads. A background drawable is also
 * loaded for each row.
 */
package com.telteria.live.model;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.base.ItemViewModel;
import com.telteria.live.bean.entity.queryFollowSongRoomEntity;

import unnamed.ConditionalAction;

public class FocusOnKtvItemModel extends ItemViewModel<FocusOnKtvModel> {

    public ObservableField<queryFollowSongRoomEntity.RecommendSongRoomVOListBean> roomField = new ObservableField<>();
    public ConditionalAction clickCommand = new ConditionalAction(new FocusOnKtvItemClickCommand(this));
    /**
     * Set once in the constructor along with roomField. The click command posts this field, so
     * changing roomField later does not change what a click sends.
     */
    public queryFollowSongRoomEntity.RecommendSongRoomVOListBean room;
    public Drawable background;

    public FocusOnKtvItemModel(@NonNull FocusOnKtvModel model, queryFollowSongRoomEntity.RecommendSongRoomVOListBean room) {
        super(model);
        this.roomField.set(room);
        this.room = room;
        // Loaded through the parent model's Application context; every row gets the launcher icon.
        background = ContextCompat.getDrawable(model.getApplication(), R.mipmap.ic_launcher);
    }

}
