/*
 * Pager adapter that serves a given list of PageFragment instances. Page positions map directly to
 * list indices, and the page count is the list size. The list is held by reference, so later
 * changes the caller makes to it are seen by getItem and getCount.
 */
package com.telteria.live.customView.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telteria.live.ui.fragment.PageFragment;

import java.util.ArrayList;
import java.util.List;

public class PageFragmentAdapter extends FragmentPagerAdapter {

    private List<PageFragment> fragments = new ArrayList<>();

    public PageFragmentAdapter(FragmentManager fm, List<PageFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public PageFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
