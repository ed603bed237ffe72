/*
 * Click action for a message row; its call returns without doing anything.
 */
package com.telteria.live.model;

import unnamed.Action2;

class MessageItemCommand implements Action2 {
    final MessageItemViewModel viewModel;

    MessageItemCommand(MessageItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
    }
}
