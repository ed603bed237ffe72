/*
 * Button handler that calls SubsidyDialog's collect-subsidy request on each tap.
 */
package com.telteria.live.dialog;

import android.view.View;

class SubsidyClickListener implements View.OnClickListener {
    final SubsidyDialog owner;
    SubsidyClickListener(final SubsidyDialog owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.collectionSubsidy();
    }
}
