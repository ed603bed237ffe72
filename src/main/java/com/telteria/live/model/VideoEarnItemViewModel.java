/*
 * Row model for one video-earnings entry under a VideoEarnModel, exposing the entity for binding
 * and a click command that reports its id to the parent model.
 */
package com.telteria.live.model;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.telteria.live.baseutilslib.base.ItemViewModel;
import com.telteria.live.bean.entity.VideoProfitEntity;

import unnamed.ConditionalAction;

public class VideoEarnItemViewModel extends ItemViewModel<VideoEarnModel> {
    public ObservableField<VideoProfitEntity> profitEntity = new ObservableField<>();

    /**
     * The command reads profitEntity when clicked, so it uses the current value.
     */
    public ConditionalAction clickCommand = new ConditionalAction<>(new VideoEarnItemClickCommand(this));

    public VideoEarnItemViewModel(@NonNull VideoEarnModel model, VideoProfitEntity profitEntity) {
        super(model);

        this.profitEntity.set(profitEntity);
    }

}
