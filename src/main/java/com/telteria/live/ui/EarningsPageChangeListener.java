package com.telteria.live.ui;

import android.support.v4.view.ViewPager;

/**
 * Keeps mCurrentFragment on the selected tab, so the time-range dialog filters the page in view.
 * listFragment is indexed by page position.
 */
class EarningsPageChangeListener implements ViewPager.OnPageChangeListener {
    final EarningsDetailsAct activity;

    EarningsPageChangeListener(EarningsDetailsAct act) {
        activity = act;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.mCurrentFragment = activity.listFragment.get(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
