package com.telteria.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * One beauty option (icon and name declared as children in the layout). Children that duplicate
 * the parent state follow it: checked while it is the group's chosen box, activated while it is
 * open (has an effect) or set to its double mode.
 *
 * A box with an open listener is an on/off switch: each click checks it and flips it open or
 * closed. A box with a double listener flips between normal and double mode when it is clicked
 * while already checked. Any other box is only checked by a click.
 */
public class BeautyBox extends LinearLayout implements Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean checked;
    private boolean open;
    private boolean doubleMode;
    private OnCheckedChangeListener checkedListener;
    private BeautyBoxOpenListener openListener;
    private BeautyBoxDoubleListener doubleListener;

    public BeautyBox(Context context) {
        this(context, null);
    }

    public BeautyBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautyBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The listener makes the box clickable; the click itself is handled in performClick.
        setOnClickListener(new BeautyBoxClickListener(this));
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    /**
     * Applies one click as described for the class.
     */
    @Override
    public void toggle() {
        if (openListener != null) {
            setChecked(true);
            setOpen(!open);
            openListener.onOpenChanged(this, open);
        } else if (doubleListener != null && checked) {
            setDouble(!doubleMode);
            doubleListener.onDoubleChanged(this, doubleMode);
        } else if (!checked) {
            setChecked(true);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        refreshDrawableState();
        if (checkedListener != null) {
            checkedListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    /**
     * Shows the box as open or closed without telling the open listener.
     */
    public void setOpen(boolean open) {
        this.open = open;
        setActivated(open || doubleMode);
    }

    /**
     * Shows the box in double or normal mode without telling the double listener.
     */
    public void setDouble(boolean doubleMode) {
        this.doubleMode = doubleMode;
        setActivated(open || doubleMode);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    /**
     * Used by BeautyBoxGroup to follow its boxes.
     */
    void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedListener = listener;
    }

    public void setOnOpenChangeListener(BeautyBoxOpenListener listener) {
        this.openListener = listener;
    }

    public void setOnDoubleChangeListener(BeautyBoxDoubleListener listener) {
        this.doubleListener = listener;
    }

    interface OnCheckedChangeListener {
        void onCheckedChanged(BeautyBox box, boolean isChecked);
    }

    public interface BeautyBoxOpenListener {
        void onOpenChanged(BeautyBox beautyBox, boolean open);
    }

    public interface BeautyBoxDoubleListener {
        void onDoubleChanged(BeautyBox beautyBox, boolean doubleSkin);
    }
}
