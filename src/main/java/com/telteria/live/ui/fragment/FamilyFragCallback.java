package com.telteria.live.ui.fragment;

import unnamed.Action2;

/**
 * Reloads the fragment from page 1 when a family has been created, so the new family is listed
 * and the create button hides.
 */
class FamilyFragCallback implements Action2 {
    final HomeFamilyFrag frag;

    FamilyFragCallback(HomeFamilyFrag homeFamilyFrag) {
        frag = homeFamilyFrag;
    }
    @Override
    public void call() {
        frag.pageNo = 1;
        frag.Refresh();
    }
}
