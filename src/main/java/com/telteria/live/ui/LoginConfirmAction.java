/*
 * Switches login to code mode and then runs the right-text action, so that action sees the mode
 * already set.
 */
package com.telteria.live.ui;

import unnamed.Action2;

class LoginConfirmAction implements Action2{
    final LoginAct activity;
    LoginConfirmAction(LoginAct act) { activity = act; }
    @Override
    public void call() { activity.viewModel.isCodeMode = true; activity.viewModel.rightTextOnClick(); }
}
