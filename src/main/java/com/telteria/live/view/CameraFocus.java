package com.telteria.live.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.telteria.live.R;

/**
 * Focus ring shown where the preview was touched. It is placed with layout() at the touch point
 * and shrinks from a larger ring to its normal size; layout(0, 0, 0, 0) hides it again.
 */
public class CameraFocus extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius of the ring at scale 1, in pixels.
     */
    private final int focusRadius;
    private float centerX;
    private float centerY;
    private ValueAnimator animator;

    public CameraFocus(Context context) {
        this(context, null);
    }

    public CameraFocus(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraFocus(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        focusRadius = (int) (36 * density);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics()));
        paint.setColor(ContextCompat.getColor(context, R.color.white));
    }

    /**
     * Shows the ring centred on a screen position, as given by MotionEvent.getRawX/getRawY. The
     * position is taken relative to the parent, which is expected to fill the screen.
     */
    public void showCameraFocus(float x, float y) {
        int[] parentLocation = new int[2];
        if (getParent() instanceof View) {
            ((View) getParent()).getLocationOnScreen(parentLocation);
        }
        centerX = x - parentLocation[0];
        centerY = y - parentLocation[1];
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(1.5f, 1f).setDuration(300);
        animator.addUpdateListener(new CameraFocusAnimatorListener(this));
        animator.start();
    }

    /**
     * Lays the ring out around the stored centre at the given scale of its normal radius.
     */
    final void showCameraFocusLayout(float scale) {
        int radius = (int) (focusRadius * scale);
        layout((int) centerX - radius, (int) centerY - radius, (int) centerX + radius, (int) centerY + radius);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        if (radius > 0) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
