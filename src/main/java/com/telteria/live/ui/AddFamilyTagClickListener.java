/*
 * Deletes a tag when it is tapped: removes it from AddFamilyTagAct's tags list by its position,
 * then tells the tag adapter that the data changed.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.view.flow.FlowLayout;
import com.telteria.live.view.flow.TagFlowLayout;

class AddFamilyTagClickListener implements TagFlowLayout.OnTagClickListener {
    final AddFamilyTagAct activity;

    AddFamilyTagClickListener(AddFamilyTagAct act) {
        this.activity = act;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        this.activity.tags.remove(position);
        this.activity.tagAdapter.notifyDataChanged();
        return true;
    }
}
