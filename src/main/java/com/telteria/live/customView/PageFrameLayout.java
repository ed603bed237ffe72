package com.telteria.live.customView;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telteria.live.ui.fragment.PageFragment;

/**
 * Guide pages: swipeable pages with a row of dots at the bottom marking the page on show. A tap
 * on the last page goes on to the main screen.
 */
public class PageFrameLayout extends FrameLayout {

    private ViewPager viewPager;
    private LinearLayout dotLayout;
    private int selectedDotRes;
    private int normalDotRes;

    public PageFrameLayout(Context context) {
        this(context, null);
    }

    public PageFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param layoutIds      one layout per page, in order; each page is a PageFragment, which marks
     *                       the guide as shown once the last page is made
     * @param selectedDotRes drawable of the dot of the page on show
     * @param normalDotRes   drawable of the other dots
     */
    public void setUpViews(int[] layoutIds, int selectedDotRes, int normalDotRes) {
        this.selectedDotRes = selectedDotRes;
        this.normalDotRes = normalDotRes;
        removeAllViews();

        FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        // A tap on the last page goes on to the main screen.
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (f instanceof PageFragment && f.getArguments().getInt("index") == layoutIds.length - 1) {
                    v.setOnClickListener(view -> post(new LaunchMainRunnable(PageFrameLayout.this)));
                }
            }
        }, false);
        viewPager = new ViewPager(getContext());
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public int getCount() {
                return layoutIds.length;
            }

            @Override
            public Fragment getItem(int position) {
                Bundle args = new Bundle();
                args.putInt("index", position);
                args.putInt("layoutId", layoutIds[position]);
                args.putInt("count", layoutIds.length);
                PageFragment page = new PageFragment();
                page.setArguments(args);
                return page;
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        float density = getResources().getDisplayMetrics().density;
        dotLayout = new LinearLayout(getContext());
        dotLayout.setOrientation(LinearLayout.HORIZONTAL);
        int dotSize = (int) (8 * density);
        for (int i = 0; i < layoutIds.length; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dotSize, dotSize);
            dotParams.setMargins(dotSize / 2, 0, dotSize / 2, 0);
            dotLayout.addView(dot, dotParams);
        }
        LayoutParams dotLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotLayoutParams.bottomMargin = (int) (40 * density);
        addView(dotLayout, dotLayoutParams);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots(position);
            }
        });
        updateDots(0);
    }

    private void updateDots(int selected) {
        for (int i = 0; i < dotLayout.getChildCount(); i++) {
            ((ImageView) dotLayout.getChildAt(i)).setImageResource(i == selected ? selectedDotRes : normalDotRes);
        }
    }
}
