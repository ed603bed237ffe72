/*
 * Click action for a mic-order row that sets the owning KtvModel's exitSignal to true, whichever
 * row was tapped.
 */
package com.telteria.live.model;

import unnamed.Action2;

class KtvItemCommand implements Action2 {
    final KtvItemViewModel viewModel;

    KtvItemCommand(KtvItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.model.exitSignal.setValue(true);
    }
}
