/*
 * Binds one online-user row of the chat room. It holds the user both as an observable field for
 * the layout and as the plain user field read by the click action, plus a default avatar drawable.
 */
package com.telteria.live.model;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.base.ItemViewModel;
import com.telteria.live.bean.entity.OnlineUserEntity;

import unnamed.ConditionalAction;

public class OnlineUserItemViewModel extends ItemViewModel<ChactModel> {
    public ObservableField<OnlineUserEntity.OnlineUserBean> userInfo = new ObservableField<>();
    public Drawable avatarDrawable;
    /**
     * This initializer runs before the constructor body, but OnlineUserClickAction only stores
     * this and reads user at click time, when the constructor has already set it.
     */
    public ConditionalAction clickCommand = new ConditionalAction<>(new OnlineUserClickAction(this));
    public OnlineUserEntity.OnlineUserBean user;

    public OnlineUserItemViewModel(@NonNull ChactModel application, OnlineUserEntity.OnlineUserBean userInfo) {
        super(application);
        this.userInfo.set(userInfo);
        this.user = userInfo;
        // Every row gets the launcher icon as its avatar, loaded from the application context.
        avatarDrawable = ContextCompat.getDrawable(application.getApplication(), R.mipmap.ic_launcher);
    }


}
