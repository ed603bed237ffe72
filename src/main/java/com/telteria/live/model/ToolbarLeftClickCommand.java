/*
 * Command for the toolbar's left control that forwards the click to the ToolbarViewModel's
 * onBackClick.
 */
package com.telteria.live.model;

import unnamed.Action2;

class ToolbarLeftClickCommand implements Action2 {
    final ToolbarViewModel viewModel;

    ToolbarLeftClickCommand(ToolbarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.onBackClick();
    }
}
