package com.telteria.live.customView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
     * @param layoutIds      one layout per page, in order
     * @param selectedDotRes drawable of the dot of the page on show
     * @param normalDotRes   drawable of the other dots
     */
    public void setUpViews(int[] layoutIds, int selectedDotRes, int normalDotRes) {
        this.selectedDotRes = selectedDotRes;
        this.normalDotRes = normalDotRes;
        removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View[] pages = new View[layoutIds.length];
        for (int i = 0; i < layoutIds.length; i++) {
            pages[i] = inflater.inflate(layoutIds[i], this, false);
        }
        if (pages.length > 0) {
            pages[pages.length - 1].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    post(new LaunchMainRunnable(PageFrameLayout.this));
                }
            });
        }

        viewPager = new ViewPager(getContext());
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        float density = getResources().getDisplayMetrics().density;
        dotLayout = new LinearLayout(getContext());
        dotLayout.setOrientation(LinearLayout.HORIZONTAL);
        int dotSize = (int) (8 * density);
        for (int i = 0; i < pages.length; i++) {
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
