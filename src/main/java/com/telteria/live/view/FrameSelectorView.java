package com.telteria.live.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.telteria.live.R;

/**
 * Range picker laid over the frame list: a body between a left and a right handle. Dragging the
 * body moves the whole picker, dragging a handle moves that edge. The picker sits in a
 * FrameLayout and is moved through the left margin of its layout params.
 */
public class FrameSelectorView extends LinearLayout {

    private final View leftHandler;
    private final View rightHandler;
    private final View body;
    FrameLayout.LayoutParams frameParams;

    private float originX;
    private int originWidth;
    private int originLeftMargin;
    private boolean touching;

    public FrameSelectorView(Context context) {
        this(context, null);
    }

    public FrameSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int color = ContextCompat.getColor(context, R.color.appColor);
        float density = getResources().getDisplayMetrics().density;
        int handlerWidth = (int) (12 * density);

        leftHandler = new View(context);
        leftHandler.setBackgroundColor(color);
        addView(leftHandler, new LayoutParams(handlerWidth, LayoutParams.MATCH_PARENT));

        body = new View(context);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke((int) (2 * density), color);
        body.setBackground(frame);
        addView(body, new LayoutParams((int) (100 * density), LayoutParams.MATCH_PARENT));

        rightHandler = new View(context);
        rightHandler.setBackgroundColor(color);
        addView(rightHandler, new LayoutParams(handlerWidth, LayoutParams.MATCH_PARENT));

        leftHandler.setOnTouchListener(new EdgeTouchListener(true));
        rightHandler.setOnTouchListener(new EdgeTouchListener(false));
        body.setOnTouchListener(new BodyTouchListener());

        // The layout params exist only once the picker has been added to its parent.
        post(new FrameSelectorLayoutTask(this));
    }

    /**
     * Left edge of the body in the parent's coordinates.
     */
    public int getBodyLeft() {
        if (frameParams == null) {
            frameParams = (FrameLayout.LayoutParams) getLayoutParams();
        }
        return frameParams.leftMargin + leftHandler.getWidth();
    }

    public int getBodyRight() {
        return getBodyLeft() + body.getWidth();
    }

    private void setBodyWidth(int width) {
        LayoutParams params = (LayoutParams) body.getLayoutParams();
        params.width = Math.max(0, width);
        body.setLayoutParams(params);
    }

    private void setLeftMargin(int leftMargin) {
        frameParams.leftMargin = leftMargin;
        setLayoutParams(frameParams);
    }

    /**
     * Drags one handle: the left one moves the left edge (and the picker), the right one only
     * widens or narrows the body.
     */
    private class EdgeTouchListener implements OnTouchListener {
        private final boolean left;

        EdgeTouchListener(boolean left) {
            this.left = left;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (touching || frameParams == null) {
                        return false;
                    }
                    originX = event.getRawX();
                    originWidth = body.getWidth();
                    originLeftMargin = frameParams.leftMargin;
                    touching = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int delta = (int) (event.getRawX() - originX);
                    if (left) {
                        // The right edge stays put: the body loses what the picker moves right.
                        delta = Math.min(delta, originWidth);
                        setBodyWidth(originWidth - delta);
                        setLeftMargin(originLeftMargin + delta);
                    } else {
                        setBodyWidth(originWidth + delta);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    touching = false;
                    break;
            }
            return true;
        }
    }

    private class BodyTouchListener implements OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (touching || frameParams == null) {
                        return false;
                    }
                    originX = event.getRawX();
                    originLeftMargin = frameParams.leftMargin;
                    touching = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    setLeftMargin(originLeftMargin + (int) (event.getRawX() - originX));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    touching = false;
                    break;
            }
            return true;
        }
    }
}
