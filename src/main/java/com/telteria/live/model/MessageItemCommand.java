package com.telteria.live.model;

import unnamed.CommandAction;

/**
 * Click action for a message item. call() performs no work.
 */
class MessageItemCommand implements CommandAction {
    final MessageItemViewModel viewModel;

    MessageItemCommand(MessageItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
    }
}
