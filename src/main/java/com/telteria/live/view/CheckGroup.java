package com.telteria.live.view;

import android.content.Context;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * A row of check boxes (any CompoundButton) of which at most one is checked. Unlike a RadioGroup,
 * checking the checked box again unchecks it, and the group then reports View.NO_ID.
 */
public class CheckGroup extends LinearLayout {

    private int checkedId = View.NO_ID;
    private final CompoundButton.OnCheckedChangeListener childListener = new CheckedStateTracker();
    private boolean protectFromCheckedChange;
    private CheckGroupListener listener;

    public CheckGroup(Context context) {
        this(context, null);
    }

    public CheckGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnHierarchyChangeListener(new HierarchyChangeTracker());
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A box declared checked in the layout becomes the group's checked box.
        if (child instanceof CompoundButton && ((CompoundButton) child).isChecked()) {
            protectFromCheckedChange = true;
            if (checkedId != View.NO_ID) {
                setCheckedStateForView(checkedId, false);
            }
            protectFromCheckedChange = false;
            if (child.getId() == View.NO_ID) {
                child.setId(View.generateViewId());
            }
            setCheckedId(child.getId());
        }
        super.addView(child, index, params);
    }

    @IdRes
    public int getCheckedCheckBoxId() {
        return checkedId;
    }

    /**
     * Sets the state of one box. Checking a box this way goes through the group, so the other box
     * is unchecked and the listener hears of the change.
     */
    public void setCheckedStateForView(int viewId, boolean checked) {
        View checkedView = findViewById(viewId);
        if (checkedView instanceof CompoundButton) {
            ((CompoundButton) checkedView).setChecked(checked);
        }
    }

    public void setOnCheckedChangeListener(CheckGroupListener listener) {
        this.listener = listener;
    }

    private void setCheckedId(int id) {
        checkedId = id;
        if (listener != null) {
            listener.onCheckedChanged(this, checkedId);
        }
    }

    public interface CheckGroupListener {
        /**
         * checkedId is View.NO_ID when the checked box was unchecked.
         */
        void onCheckedChanged(CheckGroup group, @IdRes int checkedId);
    }

    private class CheckedStateTracker implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (protectFromCheckedChange) {
                return;
            }
            protectFromCheckedChange = true;
            if (checkedId != View.NO_ID && checkedId != buttonView.getId()) {
                setCheckedStateForView(checkedId, false);
            }
            protectFromCheckedChange = false;
            if (isChecked) {
                setCheckedId(buttonView.getId());
            } else if (checkedId == buttonView.getId()) {
                setCheckedId(View.NO_ID);
            }
        }
    }

    private class HierarchyChangeTracker implements ViewGroup.OnHierarchyChangeListener {
        @Override
        public void onChildViewAdded(View parent, View child) {
            if (parent == CheckGroup.this && child instanceof CompoundButton) {
                if (child.getId() == View.NO_ID) {
                    child.setId(View.generateViewId());
                }
                ((CompoundButton) child).setOnCheckedChangeListener(childListener);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (parent == CheckGroup.this && child instanceof CompoundButton) {
                ((CompoundButton) child).setOnCheckedChangeListener(null);
            }
        }
    }
}
