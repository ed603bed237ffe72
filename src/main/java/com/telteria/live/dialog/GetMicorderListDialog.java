/*
 * Bottom dialog fragment with two tabs, each a GetMicorderListFrag created with index 0 or 1,
 * paged by a ViewPager that the TabLayout follows. The view is built in onCreateView, and the
 * window is styled, sized and placed in onResume, once the dialog window exists.
 */
package com.telteria.live.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.telteria.live.R;
import com.telteria.live.ui.fragment.GetMicorderListFrag;

import java.util.ArrayList;
import java.util.List;

public class GetMicorderListDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Must come before content is added to the dialog's window, which happens after this view
        // is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_micorder_list,container,false);
        TabLayout tabLayout = view.findViewById(R.id.home_tabs);
        ViewPager vp_micorder = view.findViewById(R.id.dialog_micorder_vp);
        // The child fragment manager keeps the two pages nested in this fragment.
        vp_micorder.setAdapter(new MicorderPagerAdapter(getChildFragmentManager()));
        // Tab labels come from the adapter's page titles.
        tabLayout.setupWithViewPager(vp_micorder);
        return view;
    }

    @Override
    public void onResume() {
        // Runs on each resume: white background, no decor padding, full width at the bottom, and
        // height fitting the content.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = Gravity.BOTTOM;
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);
        super.onResume();
    }
    static class MicorderPagerAdapter extends FragmentPagerAdapter {

        /**
         * fragments and titles are parallel lists, so a position picks the page and its label from
         * the same index.
         */
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        /**
         * Both lists are filled here, once, before the pager reads the count.
         */
        public MicorderPagerAdapter(FragmentManager fm) {
            super(fm);
            fragments.add(GetMicorderListFrag.newInstance(0));
            titles.add("麦序");
            fragments.add(GetMicorderListFrag.newInstance(1));
            titles.add("麦礼");
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            // 指定第几个位置的 Fragment 显示在 ViewPager 上
            return fragments.get(position);
        }

        // 指定某个位置的 Fragment 的显示文字
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getCount() {
            // 指定 ViewPager 上需要显示的 Fragment 一共有几个需要显示，一共有两个。
            return fragments.size();
        }
    }
}
