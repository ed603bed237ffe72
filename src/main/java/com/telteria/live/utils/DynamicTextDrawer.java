/*
 * Draws one SVGA dynamic layer as a white circle centred at (50, 54) and returns false. Its radius
 * is the Integer argument modulo 5, so it cycles 0 to 4; for example, 7 gives radius 2.
 */
package com.telteria.live.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import kotlin.jvm.functions.Function2;

class DynamicTextDrawer implements Function2<Canvas, Integer, Boolean> {
    final GiftAnimationManager manager;

    DynamicTextDrawer(GiftAnimationManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public Boolean invoke(Canvas canvas, Integer integer) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawCircle(50f, 54f, 0f + (integer % 5), paint);
        return false;
    }

}
