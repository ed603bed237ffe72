/*
 * Action2 callback that calls viewModel.initData on the family detail activity each time it is
 * invoked.
 */
package com.telteria.live.ui;

import unnamed.Action2;

class FamilyDetailInitCallback implements Action2 {

    final FamilyDetailAct activity;

    FamilyDetailInitCallback(FamilyDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        activity.viewModel.initData();
    }
}
