package com.telteria.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telteria.live.R;

import java.util.Random;

/**
 * Layer over a video that answers a double tap with a heart popping up at the touch point and a
 * call to its CallBack (to like the video). A single tap is passed on as an ordinary click, or,
 * with no click listener, to the view under it (the player's controls).
 */
public class Like extends RelativeLayout {

    private final GestureDetector gestureDetector;
    private final Random random = new Random();
    private final int heartSize;
    private CallBack callBack;

    public Like(Context context) {
        this(context, null);
    }

    public Like(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Like(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        heartSize = (int) (90 * getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetector(context, new TapListener());
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** Hands the tap to the topmost shown view under this one at that point. */
    private void passTapBelow(MotionEvent e) {
        ViewGroup parent = (ViewGroup) getParent();
        float x = getLeft() + e.getX();
        float y = getTop() + e.getY();
        for (int i = parent.indexOfChild(this) - 1; i >= 0; i--) {
            View below = parent.getChildAt(i);
            if (below.getVisibility() == VISIBLE && x >= below.getLeft() && x < below.getRight()
                    && y >= below.getTop() && y < below.getBottom()) {
                MotionEvent tap = MotionEvent.obtain(e.getDownTime(), e.getEventTime(), MotionEvent.ACTION_DOWN,
                        x - below.getLeft(), y - below.getTop(), 0);
                below.dispatchTouchEvent(tap);
                tap.setAction(MotionEvent.ACTION_UP);
                below.dispatchTouchEvent(tap);
                tap.recycle();
                return;
            }
        }
    }

    private void showHeart(float x, float y) {
        final HeartView heart = new HeartView(getContext());
        LayoutParams params = new LayoutParams(heartSize, heartSize);
        params.leftMargin = (int) x - heartSize / 2;
        params.topMargin = (int) y - heartSize;
        // A small random tilt, -20 to 20 degrees, so repeated hearts do not overlap exactly.
        heart.setRotation(random.nextInt(41) - 20);
        addView(heart, params);

        AnimatorSet popIn = new AnimatorSet();
        popIn.playTogether(ObjectAnimator.ofFloat(heart, View.SCALE_X, 1.6f, 1f),
                ObjectAnimator.ofFloat(heart, View.SCALE_Y, 1.6f, 1f),
                ObjectAnimator.ofFloat(heart, View.ALPHA, 0f, 1f));
        popIn.setDuration(150);

        AnimatorSet flyOut = new AnimatorSet();
        flyOut.playTogether(ObjectAnimator.ofFloat(heart, View.SCALE_X, 1f, 1.8f),
                ObjectAnimator.ofFloat(heart, View.SCALE_Y, 1f, 1.8f),
                ObjectAnimator.ofFloat(heart, View.TRANSLATION_Y, 0f, -heartSize * 1.5f),
                ObjectAnimator.ofFloat(heart, View.ALPHA, 1f, 0f));
        flyOut.setStartDelay(300);
        flyOut.setDuration(500);

        AnimatorSet all = new AnimatorSet();
        all.playSequentially(popIn, flyOut);
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(heart);
            }
        });
        all.start();
    }

    public interface CallBack {
        /**
         * Called on each double tap, after the heart has been started.
         */
        void callBack();
    }

    private class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // true keeps the rest of the gesture coming so taps can be told apart.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (!performClick()) {
                passTapBelow(e);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            showHeart(e.getX(), e.getY());
            if (callBack != null) {
                callBack.callBack();
            }
            return true;
        }
    }

    /**
     * A filled heart drawn with two cubic curves.
     */
    private static class HeartView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        HeartView(Context context) {
            super(context);
            paint.setColor(ContextCompat.getColor(context, R.color.color_FE3566));
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            path.reset();
            path.moveTo(w / 2f, h * 0.9f);
            path.cubicTo(-w * 0.25f, h * 0.4f, w * 0.2f, -h * 0.1f, w / 2f, h * 0.25f);
            path.cubicTo(w * 0.8f, -h * 0.1f, w * 1.25f, h * 0.4f, w / 2f, h * 0.9f);
            path.close();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }
}
