/*
 * One row of the family member list, wrapping a single user entity for binding. Its two commands
 * route row clicks and avatar clicks back to the parent model.
 */
package com.telteria.live.model;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.telteria.live.baseutilslib.base.ItemViewModel;
import com.telteria.live.bean.entity.FamilyUserEntity;

import unnamed.ConditionalAction;

public class FamilyMemberItemModel extends ItemViewModel<FamilyMemberModel> {

    public ObservableField<FamilyUserEntity> info = new ObservableField<>();
    /**
     * Field initializers run before the constructor body. The commands read info only when
     * clicked, so they see the value set below.
     */
    public ConditionalAction clickCommand = new ConditionalAction(new FamilyMemberItemClickCommand(this));
    public ConditionalAction headClickCommand = new ConditionalAction(new FamilyMemberHeadClickCommand(this));

    public FamilyMemberItemModel(@NonNull FamilyMemberModel model, FamilyUserEntity info) {
        super(model);
        this.info.set(info);
    }
}
