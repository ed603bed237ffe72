// Stand-in for the SVGA player library (com.opensource.svgaplayer): an image view that plays an SVGADrawable: it steps through the animation's frames at its
// frame rate, looping until stopped, and tells its callback each step and each loop's end. An
// animation with no frames counts as finished at once.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private SVGACallback callback;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    /** Plays the SVGADrawable set as this view's drawable from its first frame. */
    public void startAnimation() {
        stopAnimation();
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) {
            return;
        }
        SVGADrawable svga = (SVGADrawable) drawable;
        SVGAVideoEntity video = svga.getVideoItem();
        if (video.getFrames() <= 0 || video.getFPS() <= 0) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.onFinished();
                }
            });
            return;
        }
        int frames = video.getFrames();
        ValueAnimator running = ValueAnimator.ofInt(0, frames - 1);
        running.setInterpolator(new LinearInterpolator());
        running.setDuration(frames * 1000L / video.getFPS());
        running.setRepeatCount(ValueAnimator.INFINITE);
        running.addUpdateListener(animation -> {
            int frame = (int) animation.getAnimatedValue();
            svga.setCurrentFrame(frame);
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) frames);
            }
        });
        running.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }
        });
        animator = running;
        running.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            ValueAnimator stopping = animator;
            animator = null;
            stopping.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
