package com.telteria.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.telteria.live.R;

/**
 * Download progress: a line at the bottom and, above it, a bubble that follows the progress and
 * shows the percentage.
 */
public class BubbleProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path arrowPath = new Path();
    private final float lineHeight;
    private final float bubblePadding;
    private final float arrowHeight;
    /**
     * 0 to 1.
     */
    private float progress;

    public BubbleProgressView(Context context) {
        this(context, null);
    }

    public BubbleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lineHeight = dp(4);
        bubblePadding = dp(4);
        arrowHeight = dp(4);
        int color = ContextCompat.getColor(context, R.color.appColor);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.color_DCDCDC));
        progressPaint.setColor(color);
        bubblePaint.setColor(color);
        textPaint.setColor(ContextCompat.getColor(context, R.color.white));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Progress from 0 to 1; values outside are drawn as the nearest bound.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int wanted = (int) Math.ceil((fm.descent - fm.ascent) + bubblePadding * 2 + arrowHeight + lineHeight * 2)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = Math.round(progress * 100) + "%";
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float bubbleWidth = textPaint.measureText("100%") + bubblePadding * 2;
        float bubbleHeight = (fm.descent - fm.ascent) + bubblePadding * 2;

        // The track is inset by half a bubble on each side so the bubble never leaves the view.
        float left = getPaddingLeft() + bubbleWidth / 2;
        float right = getWidth() - getPaddingRight() - bubbleWidth / 2;
        float lineBottom = getHeight() - getPaddingBottom();
        float lineTop = lineBottom - lineHeight;
        float radius = lineHeight / 2;

        rect.set(left, lineTop, right, lineBottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float x = left + (right - left) * progress;
        if (progress > 0) {
            rect.set(left, lineTop, x, lineBottom);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }

        // Bubble centred above the current position, with a small arrow pointing at the line.
        float bubbleBottom = lineTop - lineHeight - arrowHeight;
        rect.set(x - bubbleWidth / 2, bubbleBottom - bubbleHeight, x + bubbleWidth / 2, bubbleBottom);
        canvas.drawRoundRect(rect, bubbleHeight / 2, bubbleHeight / 2, bubblePaint);
        arrowPath.reset();
        arrowPath.moveTo(x - arrowHeight, bubbleBottom);
        arrowPath.lineTo(x + arrowHeight, bubbleBottom);
        arrowPath.lineTo(x, bubbleBottom + arrowHeight);
        arrowPath.close();
        canvas.drawPath(arrowPath, bubblePaint);
        canvas.drawText(text, x, rect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
