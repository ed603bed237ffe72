package com.telteria.live.ui.fragment;

import unnamed.Action2;

/**
 * Holds the fragment. Its call() does nothing.
 */
class FamilyFragCallback implements Action2 {
    final HomeFamilyFrag frag;

    FamilyFragCallback(HomeFamilyFrag homeFamilyFrag) {
        frag = homeFamilyFrag;
    }
    @Override
    public void call() {

    }
}
