/*
 * Tracks the selected page of MyCollectionAct's pager. On selection it stores the fragment at that
 * index as the activity's current fragment. It hides the right-hand title text for an
 * AuthorWorksFrag page and shows it for any other page; the scroll callbacks do nothing.
 */
package com.telteria.live.ui;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.telteria.live.ui.fragment.AuthorWorksFrag;

import java.util.ArrayList;

class FragmentPageChangeListener implements ViewPager.OnPageChangeListener {
    final MyCollectionAct activity;
    final ArrayList fragments;

    FragmentPageChangeListener(MyCollectionAct myCollectionAct, ArrayList arrayList) {
        activity = myCollectionAct;
        fragments = arrayList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The list is raw-typed, so entries are cast to Fragment, and their order must match the
        // pager's page positions.
        activity.mCurrentFragment = (Fragment) fragments.get(position);
        if (activity.mCurrentFragment instanceof AuthorWorksFrag) {
            activity.viewModel.setRightTextVisible(View.GONE);
        } else {
            activity.viewModel.setRightTextVisible(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
