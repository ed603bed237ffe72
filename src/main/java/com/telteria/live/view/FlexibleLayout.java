package com.telteria.live.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Layout whose header stretches when the content is pulled down while the ready listener allows
 * it. The header grows in height and width by half the pull (at most its own height more), stays
 * centred, and springs back to its measured size when the finger lifts.
 */
public class FlexibleLayout extends FrameLayout {

    View targetView;
    int targetHeight;
    int targetWidth;
    boolean sizeMeasured;

    private OnReadyPullListener readyListener;
    private final int touchSlop;
    private float downY;
    private boolean pulling;
    private ValueAnimator resetAnimator;

    public FlexibleLayout(Context context) {
        this(context, null);
    }

    public FlexibleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexibleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The view to stretch; its size is read once it has been laid out.
     */
    public FlexibleLayout setHeader(View header) {
        targetView = header;
        sizeMeasured = false;
        targetView.post(new FlexibleLayoutMeasureTask(this));
        return this;
    }

    public FlexibleLayout setReadyListener(OnReadyPullListener listener) {
        readyListener = listener;
        return this;
    }

    private boolean isReady() {
        return targetView != null && sizeMeasured && readyListener != null && readyListener.isReady();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && ev.getY() - downY > touchSlop && isReady()) {
                    pulling = true;
                    downY = ev.getY();
                    if (resetAnimator != null) {
                        resetAnimator.cancel();
                    }
                }
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pulling) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Half the pull, at most the header's own height: 300 px down adds 150 px.
                int offset = (int) Math.max(0, Math.min(targetHeight, (event.getY() - downY) / 2));
                changeHeader(offset);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                resetHeader();
                break;
        }
        return true;
    }

    private void changeHeader(int offset) {
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        params.height = targetHeight + offset;
        if (params instanceof MarginLayoutParams && targetHeight > 0) {
            // The width grows in the same ratio and the extra is split to both sides.
            int extraWidth = targetWidth * offset / targetHeight;
            params.width = targetWidth + extraWidth;
            ((MarginLayoutParams) params).leftMargin = -extraWidth / 2;
        }
        targetView.setLayoutParams(params);
    }

    private void resetHeader() {
        final int from = targetView.getLayoutParams().height - targetHeight;
        resetAnimator = ValueAnimator.ofInt(from, 0).setDuration(300);
        resetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                changeHeader((int) animation.getAnimatedValue());
            }
        });
        resetAnimator.start();
    }

    public interface OnReadyPullListener {
        /**
         * Whether the header may stretch now, e.g. only while the content is at its top.
         */
        boolean isReady();
    }
}
