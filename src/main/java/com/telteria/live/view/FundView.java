package com.telteria.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.model.NumericValue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Line chart of earnings over time. Each NumericValue is one point: id is its time in milliseconds
 * and value its amount. Dashed lines split the value range into four bands labelled on the left;
 * the first and last date are written below. A long press shows a cross at the nearest point with
 * its date and value, which stays a moment after the finger lifts. Until data arrives the loading
 * text is shown instead. Paddings are in pixels.
 */
public class FundView extends View {

    private static final int LINE_COUNT = 5;

    private final Paint innerXPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint brokenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path brokenPath = new Path();
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final GestureDetector gestureDetector;
    private final Runnable refreshTask = new FundViewRefreshTask(this);

    private final List<NumericValue> dataList = new ArrayList<>();
    private float basePaddingTop;
    private float basePaddingLeft;
    private float basePaddingRight;
    private float basePaddingBottom;
    private String loadingText = "";
    /**
     * True while the cross is shown at highlightIndex.
     */
    boolean highlighted;
    private int highlightIndex;

    public FundView(Context context) {
        this(context, null);
    }

    public FundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        innerXPaint.setStyle(Paint.Style.STROKE);
        innerXPaint.setColor(ContextCompat.getColor(context, R.color.color_DCDCDC));
        innerXPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 4 * density}, 0));
        brokenPaint.setStyle(Paint.Style.STROKE);
        brokenPaint.setColor(ContextCompat.getColor(context, R.color.appColor));
        textPaint.setColor(ContextCompat.getColor(context, R.color.color_999999));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        highlightPaint.setColor(ContextCompat.getColor(context, R.color.color_666666));
        highlightPaint.setStrokeWidth(density);
        gestureDetector = new GestureDetector(context, new PressListener());
    }

    public Paint getInnerXPaint() {
        return innerXPaint;
    }

    public Paint getBrokenPaint() {
        return brokenPaint;
    }

    public FundView setBasePaddingTop(float basePaddingTop) {
        this.basePaddingTop = basePaddingTop;
        invalidate();
        return this;
    }

    public FundView setBasePaddingLeft(float basePaddingLeft) {
        this.basePaddingLeft = basePaddingLeft;
        invalidate();
        return this;
    }

    public FundView setBasePaddingRight(float basePaddingRight) {
        this.basePaddingRight = basePaddingRight;
        invalidate();
        return this;
    }

    public FundView setBasePaddingBottom(float basePaddingBottom) {
        this.basePaddingBottom = basePaddingBottom;
        invalidate();
        return this;
    }

    public FundView setLoadingText(String loadingText) {
        this.loadingText = loadingText;
        invalidate();
        return this;
    }

    /**
     * Replaces the points; they are drawn in list order from left to right.
     */
    public void setDataList(List<NumericValue> list) {
        dataList.clear();
        dataList.addAll(list);
        highlighted = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        if (highlighted) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                moveHighlight(event.getX());
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                getParent().requestDisallowInterceptTouchEvent(false);
                removeCallbacks(refreshTask);
                postDelayed(refreshTask, 1500);
            }
        }
        return true;
    }

    private void moveHighlight(float x) {
        if (dataList.isEmpty()) {
            return;
        }
        float chartWidth = getWidth() - basePaddingLeft - basePaddingRight;
        int last = dataList.size() - 1;
        // The nearest point to x: with 11 points over 500 px, x 120 past the left edge gives 2.
        int index = last == 0 ? 0 : Math.round((x - basePaddingLeft) / chartWidth * last);
        highlightIndex = Math.max(0, Math.min(last, index));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = basePaddingLeft;
        float right = getWidth() - basePaddingRight;
        float top = basePaddingTop;
        float bottom = getHeight() - basePaddingBottom;

        if (dataList.isEmpty()) {
            float textWidth = textPaint.measureText(loadingText);
            canvas.drawText(loadingText, (getWidth() - textWidth) / 2, getHeight() / 2f, textPaint);
            return;
        }

        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (NumericValue value : dataList) {
            min = Math.min(min, value.value);
            max = Math.max(max, value.value);
        }
        if (max == min) {
            // A flat line is drawn in the middle of a band one unit high.
            max += 0.5f;
            min -= 0.5f;
        }

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < LINE_COUNT; i++) {
            float y = top + (bottom - top) * i / (LINE_COUNT - 1);
            canvas.drawLine(left, y, right, y, innerXPaint);
            float label = max - (max - min) * i / (LINE_COUNT - 1);
            String text = String.format(Locale.getDefault(), "%.2f", label);
            canvas.drawText(text, left - textPaint.measureText(text) - 4, y - (fm.ascent + fm.descent) / 2, textPaint);
        }

        int last = dataList.size() - 1;
        brokenPath.reset();
        for (int i = 0; i <= last; i++) {
            float x = last == 0 ? left : left + (right - left) * i / last;
            float y = bottom - (dataList.get(i).value - min) / (max - min) * (bottom - top);
            if (i == 0) {
                brokenPath.moveTo(x, y);
            } else {
                brokenPath.lineTo(x, y);
            }
        }
        canvas.drawPath(brokenPath, brokenPaint);

        String firstDate = dateFormat.format(new Date(dataList.get(0).id));
        String lastDate = dateFormat.format(new Date(dataList.get(last).id));
        canvas.drawText(firstDate, left, bottom - fm.ascent + 4, textPaint);
        canvas.drawText(lastDate, right - textPaint.measureText(lastDate), bottom - fm.ascent + 4, textPaint);

        if (highlighted && highlightIndex <= last) {
            NumericValue point = dataList.get(highlightIndex);
            float x = last == 0 ? left : left + (right - left) * highlightIndex / last;
            float y = bottom - (point.value - min) / (max - min) * (bottom - top);
            canvas.drawLine(x, top, x, bottom, highlightPaint);
            canvas.drawLine(left, y, right, y, highlightPaint);
            canvas.drawCircle(x, y, highlightPaint.getStrokeWidth() * 3, brokenPaint);
            String text = dateFormat.format(new Date(point.id)) + "  " + point.text;
            canvas.drawText(text, left, top + fm.ascent - 4, textPaint);
        }
    }

    private class PressListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // The chart keeps the gesture so the cross can follow the finger.
            getParent().requestDisallowInterceptTouchEvent(true);
            removeCallbacks(refreshTask);
            highlighted = true;
            moveHighlight(e.getX());
        }
    }
}
