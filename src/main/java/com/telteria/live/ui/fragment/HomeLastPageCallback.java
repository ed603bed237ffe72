/*
 * Moves the home pager to its last page, the one at index mFragments.size() minus one.
 */
package com.telteria.live.ui.fragment;

import unnamed.Action2;

class HomeLastPageCallback implements Action2 {
    final HomeFrag frag;

    HomeLastPageCallback(HomeFrag homeFrag) {
        frag = homeFrag;
    }
    @Override
    public void call() {
        frag.binding.viewPager.setCurrentItem(frag.mFragments.size() - 1);
    }
}
