/*
 * Item view model for one chat room list entry. It keeps the room bean and derives lock, password
 * and charge badge visibility from the room's flags. Its enter command is wired to
 * RoomEnterAction, which either posts a locked room back to the fragment model or joins it
 * directly.
 */
package com.telteria.live.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.base.ItemViewModel;
import com.telteria.live.bean.entity.selectChatroomListEntity;

import unnamed.ConditionalAction;

public class ChatRoomItemModel extends ItemViewModel<ChatFragModel> {
    public ObservableField<selectChatroomListEntity.SysChatRoomListBean> roomState = new ObservableField<>();
    /**
     * Shown when either the password flag or the charge flag is "1"; all three badges start
     * hidden.
     */
    public ObservableInt lockVisible = new ObservableInt(View.GONE);
    public ObservableInt passwordVisible = new ObservableInt(View.GONE);
    public ObservableInt chargeVisible = new ObservableInt(View.GONE);
    public ConditionalAction enterCommand = new ConditionalAction(new RoomEnterAction(this));

    public Drawable icon;
    public selectChatroomListEntity.SysChatRoomListBean room;

    public ChatRoomItemModel(@NonNull ChatFragModel model, selectChatroomListEntity.SysChatRoomListBean state) {
        super(model);
        this.roomState.set(state);
        this.room = state;
        // Flags are compared as strings, so a null flag throws here.
        if (state.getPasswordRoomFlag().equals("1")) {
            this.passwordVisible.set(View.VISIBLE);
            this.lockVisible.set(View.VISIBLE);
        }

        if (state.getChargeRoomFlag().equals("1")) {
            this.chargeVisible.set(View.VISIBLE);
            this.lockVisible.set(View.VISIBLE);
        }
        // Every item gets the app launcher icon, whatever the room.
        icon = ContextCompat.getDrawable(model.getApplication(), R.mipmap.ic_launcher);
    }
}
