package com.telteria.live.view.lrc.impl;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteria.live.R;

import java.util.List;

import unnamed.LrcSeekListener;

/**
 * Shows lyrics with the line being sung in the middle, highlighted, and the lines around it above
 * and below. seekLrcToTime moves to the line playing at a time, scrolling smoothly.
 *
 * In seek mode (display mode 1) the lyrics can also be dragged: a line across the middle shows the
 * row that will be chosen, and on release that row becomes current and the listener is told.
 */
public class LrcView extends View {

    public static final int DISPLAY_MODE_NORMAL = 0;
    public static final int DISPLAY_MODE_SEEK = 1;

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint seekLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Distance from one row's middle to the next: the highlighted text height plus the gap.
     */
    private float rowHeight;

    private List<LrcRow> rows;
    private int currentRow;
    /**
     * Vertical shift of the lines in pixels, used while scrolling between rows and while dragging.
     */
    private float offsetY;
    private int displayMode = DISPLAY_MODE_NORMAL;
    private LrcSeekListener listener;
    private ValueAnimator scrollAnimator;
    private boolean dragging;
    private float lastY;
    private float downY;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LrcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        normalPaint.setTextSize(textSize);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setColor(ContextCompat.getColor(context, R.color.white));
        highlightPaint.setTextSize(textSize * 1.15f);
        highlightPaint.setTextAlign(Paint.Align.CENTER);
        highlightPaint.setColor(ContextCompat.getColor(context, R.color.appColor));
        seekLinePaint.setColor(ContextCompat.getColor(context, R.color.color_DDDDDD));
        seekLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        seekLinePaint.setTextSize(textSize * 0.8f);
        // The gap between rows defaults to one text height.
        rowHeight = highlightPaint.getTextSize() + textSize;
    }

    /**
     * Gap between rows, in pixels.
     */
    public void setPaddingY(int paddingY) {
        rowHeight = highlightPaint.getTextSize() + paddingY;
        invalidate();
    }

    /**
     * New lyrics, shown from the first row; null clears the view.
     */
    public void setLrc(List<LrcRow> rows) {
        this.rows = rows;
        currentRow = 0;
        offsetY = 0;
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        invalidate();
    }

    /**
     * 0 only shows the lyrics; 1 also lets the user drag them to seek.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void setListener(LrcSeekListener listener) {
        this.listener = listener;
    }

    /**
     * Makes the row playing at this time, in milliseconds, the current one. Ignored while the user
     * is dragging.
     */
    public void seekLrcToTime(long time) {
        if (rows == null || rows.isEmpty() || dragging) {
            return;
        }
        // The last row that has started: rows at 0, 2000 and 5000 ms with time 3000 give row 1.
        int position = 0;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).time <= time) {
                position = i;
            } else {
                break;
            }
        }
        if (position != currentRow) {
            scrollToRow(position);
        }
    }

    /**
     * Makes a row the current one at once; with cb the listener is told of it.
     */
    public void seekLrc(int position, boolean cb) {
        if (rows == null || position < 0 || position >= rows.size()) {
            return;
        }
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        currentRow = position;
        offsetY = 0;
        invalidate();
        if (cb && listener != null) {
            listener.onLrcSought(position, rows.get(position));
        }
    }

    private void scrollToRow(int position) {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        // The new row starts where it is now drawn and slides up into the middle.
        offsetY += (position - currentRow) * rowHeight;
        currentRow = position;
        scrollAnimator = ValueAnimator.ofFloat(offsetY, 0).setDuration(300);
        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offsetY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        scrollAnimator.start();
    }

    /**
     * Row nearest the middle while dragging.
     */
    private int getRowAtCenter() {
        int position = currentRow + Math.round(-offsetY / rowHeight);
        return Math.max(0, Math.min(rows.size() - 1, position));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (displayMode != DISPLAY_MODE_SEEK || rows == null || rows.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (scrollAnimator != null) {
                    scrollAnimator.cancel();
                }
                lastY = event.getY();
                downY = lastY;
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging up moves the lyrics up, towards later rows, within the first and last.
                offsetY += event.getY() - lastY;
                offsetY = Math.max(-(rows.size() - 1 - currentRow) * rowHeight, Math.min(currentRow * rowHeight, offsetY));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Only a drag let go seeks; a tap, or a drag the system took over, keeps the row.
                boolean dragged = event.getAction() == MotionEvent.ACTION_UP
                        && Math.abs(event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                seekLrc(dragged ? getRowAtCenter() : currentRow, dragged);
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rows == null || rows.isEmpty()) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        Paint.FontMetrics fm = normalPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        for (int i = 0; i < rows.size(); i++) {
            float y = centerY + (i - currentRow) * rowHeight + offsetY;
            if (y < -rowHeight || y > getHeight() + rowHeight) {
                continue;
            }
            String text = rows.get(i).content == null ? "" : rows.get(i).content;
            boolean highlighted = dragging ? i == getRowAtCenter() : i == currentRow;
            canvas.drawText(text, centerX, y + baselineShift, highlighted ? highlightPaint : normalPaint);
        }
        if (dragging) {
            LrcRow row = rows.get(getRowAtCenter());
            canvas.drawLine(0, centerY, getWidth(), centerY, seekLinePaint);
            if (row.strTime != null) {
                canvas.drawText(row.strTime, 0, centerY - seekLinePaint.getStrokeWidth() * 4, seekLinePaint);
            }
        }
    }
}
