/*
 * Opens the family detail screen for the clicked row, passing the row's family id under "familyId"
 * and starting the screen through the fragment held by the adapter.
 */
package com.telteria.live.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.telteria.live.bean.entity.FamilyEntity;
import com.telteria.live.ui.FamilyDetailAct;

class FamilyItemClickListener implements View.OnClickListener {
    final FamilyRankAdapter2 adapter;
    final FamilyEntity entity;

    FamilyItemClickListener(FamilyRankAdapter2 adapter2, FamilyEntity FamilyEntity) {
        adapter = adapter2;
        entity = FamilyEntity;
    }
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("familyId", entity.getFamilyId());
        adapter.fragment.startActivity(FamilyDetailAct.class, bundle);
    }
}
