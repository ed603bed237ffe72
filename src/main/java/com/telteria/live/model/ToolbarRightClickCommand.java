/*
 * Toolbar right-text command: posts true to loadingEvent first, then calls rightTextOnClick on the
 * ToolbarViewModel.
 */
package com.telteria.live.model;

import unnamed.Action2;

class ToolbarRightClickCommand implements Action2 {
    final ToolbarViewModel viewModel;

    ToolbarRightClickCommand(ToolbarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.loadingEvent.setValue(true);
        viewModel.rightTextOnClick();
    }
}
