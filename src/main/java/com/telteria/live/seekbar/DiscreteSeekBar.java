package com.telteria.live.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.telteria.live.R;

/**
 * Seek bar over whole values from min to max (0 to 100 unless set), which may be negative. A
 * bubble above the thumb shows the value while it is dragged. The part of the track between the
 * value and 0 (or min when min is above 0) is drawn filled.
 */
public class DiscreteSeekBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float trackHeight;
    private final float thumbRadius;
    private final float bubbleRadius;

    private int min = 0;
    private int max = 100;
    private int progress = 0;
    private boolean dragging;
    private DiscreteSeekBarListener listener;

    public DiscreteSeekBar(Context context) {
        this(context, null);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        trackHeight = 2 * density;
        thumbRadius = 8 * density;
        bubbleRadius = 16 * density;
        int color = ContextCompat.getColor(context, R.color.appColor);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.color_DCDCDC));
        progressPaint.setColor(color);
        thumbPaint.setColor(color);
        textPaint.setColor(ContextCompat.getColor(context, R.color.white));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public int getMin() {
        return min;
    }

    /**
     * The value is moved inside the new range if needed.
     */
    public void setMin(int min) {
        this.min = min;
        if (max < min) {
            max = min;
        }
        setProgress(progress);
    }

    public void setMax(int max) {
        this.max = max;
        if (min > max) {
            min = max;
        }
        setProgress(progress);
    }

    /**
     * Sets the value from code; the listener hears of it with fromUser false.
     */
    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    private void setProgress(int value, boolean fromUser) {
        value = Math.max(min, Math.min(max, value));
        if (value == progress) {
            invalidate();
            return;
        }
        progress = value;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
    }

    public void setOnProgressChangeListener(DiscreteSeekBarListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for the bubble above the thumb.
        int wanted = (int) Math.ceil(thumbRadius * 2 + bubbleRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float xOf(int value) {
        if (max == min) {
            return trackLeft();
        }
        return trackLeft() + (trackRight() - trackLeft()) * (value - min) / (max - min);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                trackTouch(event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                trackTouch(event.getX());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                trackTouch(event.getX());
                dragging = false;
                invalidate();
                break;
        }
        return true;
    }

    private void trackTouch(float x) {
        float width = trackRight() - trackLeft();
        if (width <= 0) {
            return;
        }
        // Nearest whole value: 0 to 100 over 200 px, touched 101 px in, gives 51.
        float ratio = Math.max(0, Math.min(1, (x - trackLeft()) / width));
        setProgress(Math.round(min + ratio * (max - min)), true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() - getPaddingBottom() - thumbRadius;
        rect.set(trackLeft(), centerY - trackHeight / 2, trackRight(), centerY + trackHeight / 2);
        canvas.drawRect(rect, trackPaint);

        int origin = min > 0 ? min : Math.min(0, max);
        float originX = xOf(origin);
        float x = xOf(progress);
        rect.set(Math.min(originX, x), centerY - trackHeight / 2, Math.max(originX, x), centerY + trackHeight / 2);
        canvas.drawRect(rect, progressPaint);
        canvas.drawCircle(x, centerY, thumbRadius, thumbPaint);

        if (dragging) {
            float bubbleY = centerY - thumbRadius - bubbleRadius;
            canvas.drawCircle(x, bubbleY, bubbleRadius, thumbPaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(String.valueOf(progress), x, bubbleY - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    /**
     * Hears every change of the value.
     */
    public abstract static class DiscreteSeekBarListener {
        public abstract void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser);
    }
}
