/*
 * Item view model for one picture in a CompileModel list: it exposes the PictureEntity to the
 * layout and a click command that runs PicturePreviewCommand with this item.
 */
package com.telteria.live.model;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.telteria.live.baseutilslib.base.ItemViewModel;
import com.telteria.live.bean.entity.PictureEntity;

import unnamed.ConditionalAction;

public class PictureItemViewModel extends ItemViewModel<CompileModel> {
    public ObservableField<PictureEntity> pictureInfo = new ObservableField<>();
    public ConditionalAction clickCommand = new ConditionalAction<>(new PicturePreviewCommand(this));
    public PictureItemViewModel(@NonNull CompileModel application, PictureEntity pictureInfo) {
        super(application);
        this.pictureInfo.set(pictureInfo);
    }
}
