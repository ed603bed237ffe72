/*
 * Binds one recommended entry in the message list: the bean sits in an observable field, taps go
 * to MessageItemCommand, and the icon is the launcher image loaded from the application context.
 */
package com.telteria.live.model;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.base.ItemViewModel;
import com.telteria.live.bean.HomeRecommedBean;

import unnamed.ConditionalAction;

public class MessageItemViewModel extends ItemViewModel<MessageModel> {
    public ObservableField<HomeRecommedBean> recommendBean = new ObservableField<>();

    /**
     * Created with this while fields initialize; the command keeps that reference.
     */
    public ConditionalAction clickCommand = new ConditionalAction<>(new MessageItemCommand(this));
    public Drawable icon;

    public MessageItemViewModel(@NonNull MessageModel model, HomeRecommedBean recommedBean) {
        super(model);
        recommendBean.set(recommedBean);
        icon = ContextCompat.getDrawable(model.getApplication(), R.mipmap.ic_launcher);
    }
}
