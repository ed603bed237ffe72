/*
 * Sizes this GLSurfaceView to exactly the width and height carried in the parent's measure specs,
 * replacing whatever the superclass measured.
 */
package com.telteria.live.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class SquareGLSurfaceView extends GLSurfaceView {
    public SquareGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getSize ignores the spec mode, so an UNSPECIFIED spec can yield zero.
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight =MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
