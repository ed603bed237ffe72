package com.telteria.live.view;

import android.content.Context;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A row of BeautyBoxes of which exactly one is checked once the user has picked one. Clicking a
 * box checks it and unchecks the box checked before.
 */
public class BeautyBoxGroup extends LinearLayout {

    private int checkedId = View.NO_ID;
    private final BeautyBox.OnCheckedChangeListener childListener = new CheckedStateTracker();
    private boolean protectFromCheckedChange;
    private BeautyBoxGroupListener listener;

    public BeautyBoxGroup(Context context) {
        this(context, null);
    }

    public BeautyBoxGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnHierarchyChangeListener(new HierarchyChangeTracker());
    }

    @IdRes
    public int getCheckedBeautyBoxId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(BeautyBoxGroupListener listener) {
        this.listener = listener;
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        View view = findViewById(viewId);
        if (view instanceof BeautyBox) {
            ((BeautyBox) view).setChecked(checked);
        }
    }

    private void setCheckedId(int id) {
        checkedId = id;
        if (listener != null) {
            listener.onCheckedChanged(this, checkedId);
        }
    }

    public interface BeautyBoxGroupListener {
        void onCheckedChanged(BeautyBoxGroup group, @IdRes int checkedId);
    }

    private class CheckedStateTracker implements BeautyBox.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(BeautyBox box, boolean isChecked) {
            // Only a box becoming checked changes the group; the unchecks it makes are quiet.
            if (protectFromCheckedChange || !isChecked) {
                return;
            }
            protectFromCheckedChange = true;
            if (checkedId != View.NO_ID && checkedId != box.getId()) {
                setCheckedStateForView(checkedId, false);
            }
            protectFromCheckedChange = false;
            setCheckedId(box.getId());
        }
    }

    private class HierarchyChangeTracker implements ViewGroup.OnHierarchyChangeListener {
        @Override
        public void onChildViewAdded(View parent, View child) {
            if (parent == BeautyBoxGroup.this && child instanceof BeautyBox) {
                if (child.getId() == View.NO_ID) {
                    child.setId(View.generateViewId());
                }
                ((BeautyBox) child).setOnCheckedChangeListener(childListener);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (parent == BeautyBoxGroup.this && child instanceof BeautyBox) {
                ((BeautyBox) child).setOnCheckedChangeListener(null);
            }
        }
    }
}
