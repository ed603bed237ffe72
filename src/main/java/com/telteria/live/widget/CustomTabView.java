/*
 * Builds a horizontal strip of equal-width tabs and styles the selected one. Each tab is inflated
 * from custom_tab_item_layout and tagged with its Tab's ID string. addTab appends both the
 * inflated view and the Tab bean, so child positions and the tabs list stay in the same order. A
 * click parses the tag as an int and reports it to OnTabCheckListener. setCurrentItem finds the
 * child whose tag matches an index, clicks it, then calls updateState to restyle every tab, so tab
 * IDs must be numeric strings.
 */
package com.telteria.live.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.Tab;

import java.util.ArrayList;
import java.util.List;

public class CustomTabView extends LinearLayout implements View.OnClickListener {
    private List<Tab> tabs;

    private CustomTabView.OnTabCheckListener tabCheckListener;

    public void setOnTabCheckListener(CustomTabView.OnTabCheckListener onTabCheckListener) {
        this.tabCheckListener = onTabCheckListener;
    }

    public CustomTabView(Context context) {
        super(context);
        init(context);
    }

    public CustomTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        tabs = new ArrayList<>();
        removeAllViews();
    }

    public View addTab(Tab tab) {
        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflating with a null parent leaves the view without layout params, so the fallback
        // below normally supplies them.
        final View view = layoutInflater.inflate(R.layout.custom_tab_item_layout, null);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        }

        // Zero width with weight 1 gives every tab an equal share of the strip's width.
        layoutParams.width = 0;
        layoutParams.weight = 1;
        view.setLayoutParams(layoutParams);
        TextView textView = view.findViewById(R.id.custom_tab_text);
        View rootView = view.findViewById(R.id.root_view);
        // A tab with no text shows only its pressed drawable as a left icon, and its normal color,
        // size and background are not applied.
        if (StringUtils.isNullString(tab.getmText())) {
            textView.setCompoundDrawablesWithIntrinsicBounds(tab.getMressedBg(),null,null,null);
        } else {
            textView.setText(tab.getmText());
            rootView.setBackgroundColor(tab.getmNormalBg());
            textView.setTextColor(tab.getmNormalColor());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tab.getmNormalSize());
        }

        view.setTag(tab.getTabID());
        view.setOnClickListener(this);
        tabs.add(tab);
        addView(view);
        return view;
    }

    /**
     * Entries are string resource IDs matched to children by position, so arrs needs at least as
     * many entries as there are child views.
     */
    public void resetTabText(int[] arrs) {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            TextView tv = tab.findViewById(R.id.custom_tab_text);
            if (tv != null) {
                tv.setText(arrs[i]);
            }
        }
    }

    /**
     * @param index 当前选中项的index
     */
    public void setCurrentItem(int index) {
        // An index above the tab count or below zero falls back to 1; with 3 tabs, an index of 3
        // is kept, while 4 or -1 becomes 1.
        if (index > tabs.size() || index < 0) {
            index = 1;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            if (tab.getTag().equals(StringUtils.toString(index))) {
                // performClick runs onClick, so the listener hears of the selection before
                // updateState restyles the tabs.
                tab.performClick();
                updateState(index);
            }
        }
    }

    public void updateState(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            // Each child must come from addTab, so that its tag is a String tab ID; otherwise this
            // cast fails.
            String id = (String) tab.getTag();
            for (int k = 0; k < tabs.size(); k++) {
                if (id.equals(tabs.get(k).getTabID())) {
                    Tab tabBean = tabs.get(k);
                    TextView tabText = tab.findViewById(R.id.custom_tab_text);
                    View rootView = tab.findViewById(R.id.root_view);
                    // The selected tab gets its select color and size and the pressed drawable as
                    // background; every other tab reverts to its normal color, size and background
                    // color.
                    if (tabBean.getTabID().equals(StringUtils.toString(index))) {
                        tabText.setTextColor(tabBean.getmSelectColor());
                        tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabBean.getmSelectSize());
                        rootView.setBackground(tabBean.getMressedBg());
                    } else {
                        tabText.setTextColor(tabBean.getmNormalColor());
                        tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabBean.getmNormalSize());
                        rootView.setBackgroundColor(tabBean.getmNormalBg());
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        String id = null;
        if (view.getTag() != null && view.getTag() instanceof String) {
            id = (String) view.getTag();
            // A non-numeric tab ID makes parseInt throw NumberFormatException here.
            int index = Integer.parseInt(id);
            if (tabCheckListener != null) {
                tabCheckListener.onTabSelected(view, index);
            }
        }
    }

    public interface OnTabCheckListener {
        /**
         * id is the tab's parsed ID, not its child position.
         */
        void onTabSelected(View v, int id);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        for (int i = 0; i < getChildCount(); i++) {
            // The cast requires the root of each item layout to be a LinearLayout.
            LinearLayout tab = (LinearLayout) getChildAt(i);
            tab.setHorizontalGravity(Gravity.CENTER);
            // Replaces the weighted params with a fixed share of the screen width by integer
            // division, so 1080 px over 4 tabs gives 270 px each. tabs is non-empty whenever this
            // loop runs, as long as children come only from addTab.
            int width = getResources().getDisplayMetrics().widthPixels / tabs.size();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
            tab.setLayoutParams(lp);
        }
    }

    public void updataUnCount(int pg, boolean isShow) {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            // pg is a child position. Only that tab's un_count_v view is shown when isShow is
            // true, and every other tab's is hidden, so passing false hides all of them.
            if (i == pg && isShow) {
                tab.findViewById(R.id.un_count_v).setVisibility(VISIBLE);
            } else {
                tab.findViewById(R.id.un_count_v).setVisibility(GONE);
            }
        }
    }
}
