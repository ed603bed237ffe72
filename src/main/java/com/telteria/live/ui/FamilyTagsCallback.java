package com.telteria.live.ui;

import com.telteria.live.model.FamilyManagerModel;

import unnamed.FamilyManagerBinding;
import unnamed.ParamAction;

class FamilyTagsCallback implements ParamAction<String> {

    final FamilyManagerAct activity;

    FamilyTagsCallback(FamilyManagerAct activity) {
        this.activity = activity;
    }

    /**
     * The tags are stored inside familyDetail's value, and that alone does not notify observers.
     * notifyChange makes bindings on familyDetail refresh.
     */
    @Override
    public void call(String param) {
        ((FamilyManagerBinding)activity.binding).submitText.setText(param);
        ((FamilyManagerModel)activity.viewModel).familyDetail.get().setFamilyTags(param);
        ((FamilyManagerModel)activity.viewModel).familyDetail.notifyChange();
    }
}
