// Stand-in for the SVGA player library (com.opensource.svgaplayer): the picture of an animation at its current frame. The sprites are not drawn: it shows the
// dynamic texts (centred, one under another) and lets the dynamic drawers draw, as a placeholder.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public class SVGADrawable extends Drawable {

    private final SVGAVideoEntity videoItem;
    private final SVGADynamicEntity dynamicItem;
    private int currentFrame;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    void setCurrentFrame(int frame) {
        if (currentFrame != frame) {
            currentFrame = frame;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float y = bounds.top;
        for (Map.Entry<String, String> text : dynamicItem.texts.entrySet()) {
            TextPaint paint = dynamicItem.textPaints.get(text.getKey());
            float width = paint.measureText(text.getValue());
            y += paint.getTextSize();
            canvas.drawText(text.getValue(), bounds.exactCenterX() - width / 2, y, paint);
        }
        for (StaticLayout layout : dynamicItem.layouts.values()) {
            canvas.save();
            canvas.translate(bounds.exactCenterX() - layout.getWidth() / 2f, y);
            layout.draw(canvas);
            canvas.restore();
            y += layout.getHeight();
        }
        for (Function2<Canvas, Integer, Boolean> drawer : dynamicItem.drawers.values()) {
            drawer.invoke(canvas, currentFrame);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return videoItem.getWidth() > 0 ? videoItem.getWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return videoItem.getHeight() > 0 ? videoItem.getHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        for (TextPaint paint : dynamicItem.textPaints.values()) {
            paint.setAlpha(alpha);
        }
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (TextPaint paint : dynamicItem.textPaints.values()) {
            paint.setColorFilter(colorFilter);
        }
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
