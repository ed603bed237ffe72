package com.telteria.live.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;

/**
 * Animates a page's root view between the rectangle of the view it was opened from and its own
 * place: transitionEnter grows it out of the source rectangle, transitionExit shrinks it back.
 */
public class TransitionController {

    private View targetView;
    private final Interpolator interpolator;
    private final long duration;
    private TransitionParam sourceParam;
    private ValueAnimator animator;

    private TransitionController(Builder builder) {
        this.targetView = builder.targetView;
        this.interpolator = builder.interpolator;
        this.duration = builder.duration;
    }

    /**
     * Grows the view out of the source rectangle, then calls the listener. Without a source the
     * view is shown as it is and the listener is called at once.
     */
    public void transitionEnter(final TransitionParam param, final TransitionListener listener) {
        sourceParam = param;
        if (param == null || targetView == null) {
            if (listener != null) {
                listener.onTransitionEnd();
            }
            return;
        }
        // The view's own size and place are needed, so this waits for its first layout.
        targetView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                targetView.getViewTreeObserver().removeOnPreDrawListener(this);
                animate(1f, 0f, listener);
                return true;
            }
        });
    }

    /**
     * Shrinks the view back into the source rectangle, then calls the listener.
     */
    public void transitionExit(TransitionListener listener) {
        if (sourceParam == null || targetView == null) {
            if (listener != null) {
                listener.onTransitionEnd();
            }
            return;
        }
        animate(0f, 1f, listener);
    }

    /**
     * Stops any running animation and lets go of the view.
     */
    public void transitionRelease() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        targetView = null;
    }

    /**
     * Runs from one point to another between the view's own place (0) and the source rectangle
     * (1).
     */
    private void animate(float from, float to, final TransitionListener listener) {
        if (animator != null) {
            animator.cancel();
        }
        final View view = targetView;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        final float scaleX = view.getWidth() == 0 ? 1f : (float) sourceParam.width / view.getWidth();
        final float scaleY = view.getHeight() == 0 ? 1f : (float) sourceParam.height / view.getHeight();
        final float dx = sourceParam.left - location[0];
        final float dy = sourceParam.top - location[1];
        view.setPivotX(0);
        view.setPivotY(0);

        animator = ValueAnimator.ofFloat(from, to).setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                view.setScaleX(1 + (scaleX - 1) * fraction);
                view.setScaleY(1 + (scaleY - 1) * fraction);
                view.setTranslationX(dx * fraction);
                view.setTranslationY(dy * fraction);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onTransitionEnd();
                }
            }
        });
        animator.start();
    }

    public interface TransitionListener {
        void onTransitionEnd();
    }

    public static class Builder {
        private View targetView;
        private Interpolator interpolator;
        private long duration = 300;

        /**
         * The view to animate, usually the page's root.
         */
        public Builder with(View view) {
            this.targetView = view;
            return this;
        }

        public Builder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public TransitionController build() {
            return new TransitionController(this);
        }
    }
}
