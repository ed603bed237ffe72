/*
 * Guards the home pager's pages. Pages 0 and 1 open freely, and any other page needs a login. A
 * refused page sends the pager back to page 1. After each selection it tells the fragment whether
 * page 1 is the one showing.
 */
package com.telteria.live.ui.fragment;

import android.support.v4.view.ViewPager;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeFrag frag;

    HomePageChangeListener(HomeFrag homeFrag) {
        frag = homeFrag;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        if (position != 1 && position != 0) {
            if (frag.isLogin(true)) {
                frag.binding.viewPager.setCurrentItem(position);
            } else {
                frag.binding.viewPager.setCurrentItem(1);
            }
        }

        // The tab counts as selected only on page 1, the page shown once a refused page fell back.
        frag.isSelectTab(frag.binding.viewPager.getCurrentItem() == 1);
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
