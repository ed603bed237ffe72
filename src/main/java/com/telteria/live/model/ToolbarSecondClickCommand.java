/*
 * Toolbar right-icon command: posts true to refreshEvent first, then calls onRightIconClick on the
 * ToolbarViewModel.
 */
package com.telteria.live.model;

import unnamed.Action2;

class ToolbarSecondClickCommand implements Action2 {
    final ToolbarViewModel viewModel;

    ToolbarSecondClickCommand(ToolbarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.refreshEvent.setValue(true);
        viewModel.onRightIconClick();
    }
}
