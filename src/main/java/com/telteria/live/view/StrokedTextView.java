/*
 * Draws outlined text by rendering the PLTextView twice on each frame: once in stroke style into a
 * reusable offscreen bitmap that is then copied onto the real canvas, and once in fill style
 * directly on top of it. The invalidate override drops redraw requests while drawingStroke is set,
 * because the setTextColor calls made inside onDraw would otherwise schedule another frame. The
 * setters only store values, which take effect on the next draw.
 */
package com.telteria.live.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.qiniu.pili.droid.shortvideo.PLTextView;

public class StrokedTextView extends PLTextView {
    private boolean drawingStroke;
    private int strokeColor = 0;
    private float strokeWidth;
    private Canvas strokeCanvas;
    private Bitmap strokeBitmap;

    public StrokedTextView(Context context) {
        this(context, null);
    }

    public StrokedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void invalidate() {
        if (drawingStroke) {
            return;
        }
        super.invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokeWidth > 0) {
            drawingStroke = true;
            // The offscreen bitmap is created lazily on the first stroked draw and sized to the
            // canvas passed in.
            if (strokeBitmap == null) {
                strokeBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
                strokeCanvas = new Canvas(strokeBitmap);
            } else if (strokeCanvas.getWidth() != canvas.getWidth() || strokeCanvas.getHeight() != canvas.getHeight()) {
                strokeBitmap.recycle();
                strokeBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
                strokeCanvas.setBitmap(strokeBitmap);
            }
            // The stroke is rendered offscreen and composited first. The normal fill pass then
            // draws on top, so the fill keeps its full glyphs inside the outline.
            int originColor = getCurrentTextColor();
            // Clearing on every frame stops the previous frame's outline from showing under the
            // new text.
            strokeBitmap.eraseColor(Color.TRANSPARENT);
            getPaint().setStyle(Paint.Style.STROKE);
            getPaint().setStrokeWidth(strokeWidth);
            setTextColor(strokeColor);
            super.onDraw(strokeCanvas);
            canvas.drawBitmap(strokeBitmap, 0, 0, null);
            setTextColor(originColor);
            getPaint().setStyle(Paint.Style.FILL);
            super.onDraw(canvas);
            drawingStroke = false;
        } else{
            // A zero or negative width draws the text normally, without the offscreen pass.
            super.onDraw(canvas);
        }
    }
}
