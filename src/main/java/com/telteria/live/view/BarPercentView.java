package com.telteria.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.telteria.live.R;

/**
 * Percentage bar: a grey rounded track with the share given by percentage filled over it.
 * percentage is driven through the "percentage" property by ObjectAnimator.
 */
public class BarPercentView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * 0 to 100; values outside are drawn as the nearest bound.
     */
    private float percentage;

    public BarPercentView(Context context) {
        this(context, null);
    }

    public BarPercentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarPercentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.color_DCDCDC));
        progressPaint.setColor(ContextCompat.getColor(context, R.color.appColor));
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2;

        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);

        float percent = Math.max(0, Math.min(100, percentage));
        if (percent > 0) {
            // 30% of a 200 px bar fills 60 px from the left edge.
            rect.set(left, top, left + (right - left) * percent / 100, bottom);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
