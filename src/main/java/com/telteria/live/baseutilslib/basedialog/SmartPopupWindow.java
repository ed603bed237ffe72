package com.telteria.live.baseutilslib.basedialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Popup window with the parts of a placement next to an anchor by gravity (updateLocation, run
 * once by PopupLayoutListener) and of a dimmed window behind it; since showAtAnchorView went,
 * nothing shows it at an anchor or dims the window, and dismiss brings the window's alpha from
 * dimAlpha back to 1. Back dismisses it; touches outside it are swallowed.
 */
public class SmartPopupWindow extends PopupWindow {

    public static final int CENTER = 0;
    /** Vertical positions. */
    public static final int ABOVE = 1;
    public static final int BELOW = 2;
    public static final int ALIGN_TOP = 3;
    public static final int ALIGN_BOTTOM = 4;
    /** Horizontal positions. */
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int ALIGN_LEFT = 3;
    public static final int ALIGN_RIGHT = 4;

    private static final long ALPHA_DURATION = 200;

    private final Activity activity;
    /** Window alpha while the popup is shown (1 leaves the window as it is). */
    private final float dimAlpha;
    private final PopupLayoutListener layoutListener = new PopupLayoutListener(this);

    int popupWidth;
    int popupHeight;
    /**
     * Set to only measure the popup after layout, without moving it (nothing adds the layout
     * listener now).
     */
    boolean onlyMeasureSize;
    View anchorView;
    int verticalGravity = BELOW;
    int horizontalGravity = ALIGN_LEFT;
    int offsetX;
    int offsetY;

    public SmartPopupWindow(Activity activity, View contentView, float dimAlpha) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.dimAlpha = dimAlpha;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener(new PopupKeyListener(this));
        setTouchInterceptor(new PopupTouchListener(this));
    }

    void removeGlobalLayoutListener() {
        getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Moves the shown popup of the given size to its place at anchor.
     */
    void updateLocation(int width, int height, View anchor, int verticalGravity, int horizontalGravity, int x, int y) {
        int offsetX;
        switch (horizontalGravity) {
            case CENTER:
                offsetX = anchor.getWidth() / 2 - width / 2;
                break;
            case LEFT:
                offsetX = -width;
                break;
            case RIGHT:
                offsetX = anchor.getWidth();
                break;
            case ALIGN_RIGHT:
                offsetX = anchor.getWidth() - width;
                break;
            default:
                offsetX = 0;
                break;
        }
        // Drop-down offsets count from the anchor's bottom edge.
        int offsetY;
        switch (verticalGravity) {
            case CENTER:
                offsetY = -(anchor.getHeight() / 2 + height / 2);
                break;
            case ABOVE:
                offsetY = -(anchor.getHeight() + height);
                break;
            case ALIGN_TOP:
                offsetY = -anchor.getHeight();
                break;
            case ALIGN_BOTTOM:
                offsetY = -height;
                break;
            default:
                offsetY = 0;
                break;
        }
        update(anchor, offsetX + x, offsetY + y, width, height);
    }

    void setWindowBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        animateWindowAlpha(dimAlpha, 1f, new WindowAlphaListener(this));
    }

    private void animateWindowAlpha(float from, float to, ValueAnimator.AnimatorUpdateListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(ALPHA_DURATION);
        animator.addUpdateListener(listener);
        animator.start();
    }
}
