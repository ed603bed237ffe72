/*
 * Close-icon handler that dismisses its SignInDialog without sending any request.
 */
package com.telteria.live.dialog;

import android.view.View;

class SignInCloseListener implements View.OnClickListener {
    final SignInDialog owner;
    SignInCloseListener(final SignInDialog owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
