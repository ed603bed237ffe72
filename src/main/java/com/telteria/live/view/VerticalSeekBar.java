/*
 * SeekBar measured and drawn rotated, with progress rising from bottom to top. onMeasure and
 * onSizeChanged pass width and height swapped to the base class, and onDraw rotates the canvas to
 * match. onTouchEvent replaces the base touch handling, mapping touch Y to progress in
 * trackTouchEvent and tracking drags with isDragging. Inside a scrolling container, a drag starts
 * only after the finger moves more than touchSlop from the down point.
 */
package com.telteria.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public class VerticalSeekBar extends AppCompatSeekBar {

    private boolean scrollingContainer = false;
    float baseProgress;
    private boolean isDragging;
    private int touchSlop;
    private float scrolledY;

    public VerticalSeekBar(Context context) {
        // This constructor leaves touchSlop at 0, so in scrolling mode any vertical movement
        // starts a drag.
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean isInScrollingContainer() {
        return scrollingContainer;
    }

    public void setInScrollingContainer(boolean v) {
        this.scrollingContainer = v;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(
            int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are swapped so the base measures a horizontal bar, then the result is swapped
        // back: a 300x40 base measure gives a 40x300 view.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas c) {
        // Rotating -90 degrees, then translating by -height, puts the base class's drawing start
        // at the bottom and its end at the top.
        c.rotate(-90);
        c.translate(-getHeight(), 0);
        super.onDraw(c);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isInScrollingContainer()) {
                    scrolledY = event.getY();
                } else {
                    setPressed(true);
                    invalidate();
                    beginDrag();
                    trackTouchEvent(event);
                    attemptClaimDrag();// 父控件不拦截事件
                    onSizeChanged(getWidth(), getHeight(), 0, 0);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    trackTouchEvent(event);
                } else {
                    // Example: with touchSlop 8 and a down at y 100, a move to y 109 starts the
                    // drag, while y 107 does not.
                    if (Math.abs(event.getY() - scrolledY) > touchSlop) {
                        setPressed(true);
                        invalidate();
                        beginDrag();
                        trackTouchEvent(event);
                        attemptClaimDrag();
                    }
                }
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    trackTouchEvent(event);
                    endDrag();
                    setPressed(false);
                } else {
                    // A tap without a drag still sets progress from the release point, and
                    // isDragging ends false.
                    beginDrag();
                    trackTouchEvent(event);
                    endDrag();
                }
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                invalidate();
                break;
        }
        return true;
    }


    /**
     * Maps touch Y along the height: the bottom padding edge gives 0 and the top padding edge
     * gives max. Here paddingLeft and paddingRight hold the top and bottom paddings.
     */
    private void trackTouchEvent(MotionEvent event) {
        int height = getHeight();

        int paddingLeft = getPaddingTop();
        int paddingRight = getPaddingBottom();

        int available = height - paddingLeft - paddingRight;
        int y = (int) event.getY();
        float scale;
        float pro = 0;

        if (y > height - paddingRight) {
            scale = 0.0f;
        } else if (y < paddingLeft) {
            scale = 1.0f;
        } else {
            // Example: height 220 with paddings 10 and 10 gives available 200; y 60 gives (200 -
            // 60 + 10) / 200 = 0.75, so max 100 yields 75 plus baseProgress.
            scale = (float) (available - y + paddingLeft) / available;
            pro = baseProgress;
        }

        final float newpro = pro + (scale * getMax());
        this.setProgress((int) (newpro));
    }


    void beginDrag() {
        isDragging = true;
    }

    void endDrag() {
        isDragging = false;
    }

    private void attemptClaimDrag() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        onSizeChanged(getWidth(), getHeight(), 0, 0);

    }
}
