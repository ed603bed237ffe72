/*
 * Click handler that opens CreateFamilyAct from HomeFamilyFrag through the fragment's
 * startActivity helper, which takes an activity class.
 */
package com.telteria.live.ui.fragment;

import android.view.View;

import com.telteria.live.ui.CreateFamilyAct;

class FamilyCreateClickListener implements View.OnClickListener {
    private final HomeFamilyFrag frag;

    FamilyCreateClickListener(HomeFamilyFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onClick(View v) {
        frag.startActivity(CreateFamilyAct.class);
    }
}
