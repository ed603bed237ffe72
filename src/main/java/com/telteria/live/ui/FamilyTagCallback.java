/*
 * Receives the chosen family tags string. It shows the string, stores it on the family in the view
 * model, notifies observers and rechecks the button state.
 */
package com.telteria.live.ui;

import unnamed.ParamAction;

/**
 * 家族标签回调
 */
class FamilyTagCallback implements ParamAction<String> {
    
    final CreateFamilyAct activity;
    
    FamilyTagCallback(CreateFamilyAct activity) {
        this.activity = activity;
    }
    
    @Override
    public void call(String s) {
        activity.binding.tagsView.setText(s);
        activity.viewModel.family.get().setFamilyTags(s);
        activity.viewModel.family.notifyChange();
        activity.btnStatus();
    
    }
}
