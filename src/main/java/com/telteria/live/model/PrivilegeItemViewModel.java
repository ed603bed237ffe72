/*
 * Holds one privilege for the members list; the constructor stores the result of the entity's
 * clone() rather than the entity passed in.
 */
package com.telteria.live.model;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.telteria.live.baseutilslib.base.ItemViewModel;
import com.telteria.live.bean.entity.PrivilegeEntity;

public class PrivilegeItemViewModel extends ItemViewModel<MyMembersModel> {

    public ObservableField<PrivilegeEntity> privilege = new ObservableField<>();


    public PrivilegeItemViewModel(@NonNull MyMembersModel model, PrivilegeEntity privilegeEntity) {
        super(model);
        privilege.set(privilegeEntity.clone());

    }
}
