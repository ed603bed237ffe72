/*
 * Click handler that closes its MinorsDialog, whichever view it is attached to.
 */
package com.telteria.live.dialog;

import android.view.View;

class DismissClickListener4 implements View.OnClickListener{
    final MinorsDialog dialog;
    DismissClickListener4(MinorsDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
