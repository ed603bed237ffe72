/*
 * Sign-button handler that starts SignInDialog's two-request sign-in by calling getRepeatCode.
 */
package com.telteria.live.dialog;

import android.view.View;

class SignInRepeatListener implements View.OnClickListener {
    final SignInDialog owner;
    SignInRepeatListener(final SignInDialog owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.getRepeatCode();
    }
}
