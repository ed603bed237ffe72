package com.telteria.live.control;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Makeup panel with two levels shown one at a time: the looks (first view) and the parts of a
 * look (second view). Both are declared in the layout as the first and second child of the
 * container, which is this view's first child. Switching levels folds the container down to
 * nothing and unfolds it again with the other level.
 */
public class MakeupControlView extends FrameLayout {

    View makeupContainer;
    private View firstView;
    private View secondView;
    /**
     * Height of the unfolded container, taken the first time it is folded.
     */
    private int containerHeight;
    private ValueAnimator animator;

    public MakeupControlView(Context context) {
        this(context, null);
    }

    public MakeupControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MakeupControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(new MakeupTouchBlocker(this));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        makeupContainer = getChildAt(0);
        ViewGroup levels = (ViewGroup) makeupContainer;
        firstView = levels.getChildAt(0);
        secondView = levels.getChildAt(1);
        secondView.setVisibility(GONE);
    }

    /**
     * Unfolds the container with the looks (true), or folds it away and then brings in the parts
     * (false).
     */
    public void changeFirstViewWithAnimator(boolean showFirstView) {
        if (showFirstView) {
            secondView.setVisibility(GONE);
            firstView.setVisibility(VISIBLE);
            animateHeight(0, containerHeight, new MakeupAnimEndListener(this, true));
        } else {
            rememberHeight();
            animateHeight(makeupContainer.getHeight(), 0, new MakeupAnimEndListener(this, false));
        }
    }

    /**
     * Unfolds the container with the parts (true), or folds it away and then brings the looks
     * back (false).
     */
    public void changeSecondViewWithAnimator(boolean showSecondView) {
        if (showSecondView) {
            firstView.setVisibility(GONE);
            secondView.setVisibility(VISIBLE);
            animateHeight(0, containerHeight, null);
        } else {
            rememberHeight();
            animateHeight(makeupContainer.getHeight(), 0, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    changeFirstViewWithAnimator(true);
                }
            });
        }
    }

    private void rememberHeight() {
        if (containerHeight == 0) {
            containerHeight = makeupContainer.getHeight();
        }
    }

    private void animateHeight(int from, int to, Animator.AnimatorListener endListener) {
        if (animator != null && animator.isRunning()) {
            // The old animation's end steps must not run once a new one has taken over.
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(from, to).setDuration(150);
        animator.addUpdateListener(new MakeupHeightListener(this));
        if (endListener != null) {
            animator.addListener(endListener);
        }
        animator.start();
    }
}
