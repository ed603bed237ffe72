package com.telteria.live.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * Scroll view that zooms a picture when pulled down at the top. The picture is the child tagged
 * "zoom" in the layout; it grows from its top edge by half the pull (up to twice its size) and
 * shrinks back when the finger lifts.
 */
public class PullZoomView extends ScrollView {

    private static final String ZOOM_TAG = "zoom";

    View zoomView;
    int zoomViewTop;
    private float downY;
    private boolean zooming;
    private ValueAnimator resetAnimator;

    public PullZoomView(Context context) {
        this(context, null);
    }

    public PullZoomView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public PullZoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        zoomView = findViewWithTag(ZOOM_TAG);
        // The picture's top is known only after the first layout.
        getViewTreeObserver().addOnGlobalLayoutListener(new PullZoomLayoutListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (zoomView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Zooming starts only while the picture's top edge is in view.
                if (!zooming && getScrollY() <= zoomViewTop && ev.getY() > downY) {
                    zooming = true;
                    downY = ev.getY();
                    if (resetAnimator != null) {
                        resetAnimator.cancel();
                    }
                }
                if (zooming) {
                    float pull = ev.getY() - downY;
                    if (pull <= 0) {
                        setZoom(1f);
                        zooming = false;
                        break;
                    }
                    // Half the pull relative to the picture height: 200 px on a 400 px picture
                    // gives 1.25.
                    setZoom(Math.min(2f, 1f + pull / 2 / Math.max(1, zoomView.getHeight())));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (zooming) {
                    zooming = false;
                    resetZoom();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setZoom(float scale) {
        zoomView.setPivotX(zoomView.getWidth() / 2f);
        zoomView.setPivotY(0);
        zoomView.setScaleX(scale);
        zoomView.setScaleY(scale);
    }

    private void resetZoom() {
        resetAnimator = ValueAnimator.ofFloat(zoomView.getScaleY(), 1f).setDuration(250);
        resetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setZoom((float) animation.getAnimatedValue());
            }
        });
        resetAnimator.start();
    }
}
