package com.telteria.live.control;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Bottom panel that opens and closes by animating its height, telling a listener how far open it
 * is on every frame.
 */
public class AnimControlView extends FrameLayout {

    BottomAnimatorChangeListener bottomAnimatorListener;
    private ValueAnimator animator;

    public AnimControlView(Context context) {
        this(context, null);
    }

    public AnimControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Animates the height from one value to another over 150 ms. The two heights must differ.
     */
    public void changeBottomLayoutAnimator(int fromHeight, int toHeight) {
        // Ending a running animator jumps it to its last value, so two update listeners never
        // resize the layout at once.
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
        animator = ValueAnimator.ofInt(fromHeight, toHeight).setDuration(150);
        animator.addUpdateListener(new AnimControlHeightListener(this, fromHeight, toHeight));
        animator.start();
    }

    public void setOnBottomAnimatorChangeListener(BottomAnimatorChangeListener listener) {
        this.bottomAnimatorListener = listener;
    }

    public interface BottomAnimatorChangeListener {
        /**
         * 0 at the lower height, 1 at the higher one.
         */
        void onBottomAnimatorChangeListener(float showRate);
    }
}
