/*
 * Click handler for one tab of a MyTabView. Clicking a tab that is not the pager's current page
 * switches the ViewPager to it and reports onTabSelect, while clicking the current tab reports
 * onTabReselect. Separately, tabs 0 and 1 also notify the side click listener as left and right.
 */
package com.telteria.live.customView;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final MyTabView tabView;
    final int index;

    TabClickListener(MyTabView tabView, int index) {
        this.tabView = tabView;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (tabView.viewPager.getCurrentItem() != index) {
            tabView.viewPager.setCurrentItem(index);
            if (tabView.tabListener != null) {
                tabView.tabListener.onTabSelect(index);
            }
        }
        else {
            if (tabView.tabListener != null) {
                tabView.tabListener.onTabReselect(index);
            }
        }
        if (tabView.sideClickListener != null) {
            if (index == 0) {
                tabView.sideClickListener.leftOnclick();
            }
            else if (index == 1) {
                tabView.sideClickListener.rightOnclick();
            }
        }
    }
}
