/*
 * Receives the chosen tags string, shows it in submitText and stores it on the view model's
 * familyDetail.
 */
package com.telteria.live.ui;

import unnamed.ParamAction;

class FamilyTagsCallback implements ParamAction<String> {

    final FamilyManagerAct activity;

    FamilyTagsCallback(FamilyManagerAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(String param) {
        activity.binding.submitText.setText(param);
        activity.viewModel.familyDetail.get().setFamilyTags(param);
        // Changing a field inside the object held by familyDetail does not notify observers, so
        // bindings refresh only through this notifyChange.
        activity.viewModel.familyDetail.notifyChange();
    }
}
