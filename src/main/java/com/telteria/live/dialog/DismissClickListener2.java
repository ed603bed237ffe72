/*
 * Click handler that dismisses the AddFamilyDialog it was built with.
 */
package com.telteria.live.dialog;

import android.view.View;

class DismissClickListener2 implements View.OnClickListener {
    final AddFamilyDialog dialog;

    DismissClickListener2(AddFamilyDialog dialog){
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
