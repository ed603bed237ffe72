/*
 * A TextView that draws its text twice to get an outline: first in the stroke colour with a
 * fill-and-stroke paint 5 wide, then in the text colour with zero stroke width on top. Each pass
 * forces its colour by writing TextView's private current-colour field through reflection and also
 * setting the paint colour. Colours come from constructor arguments, or from the StrokeTextView
 * styleable in the XML constructor.
 */
package com.telteria.live.imUtils.gift;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telteria.live.R;

import java.lang.reflect.Field;

public class StrokeTextView extends TextView {


    /**
     * When false, onDraw skips the outline pass and draws once with whatever colour is current.
     */
    private boolean strokeEnabled = true;

    //画笔
    TextPaint paint;
    //描边颜色
    int strokeColor;
    //画笔颜色
    int textColor;

    public StrokeTextView(Context context, int strokeColor, int textColor) {

        super(context);
        paint = getPaint();
        this.textColor = textColor;
        this.strokeColor = strokeColor;
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = getPaint();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        // Indices 0 and 1 follow the attribute order of R.styleable.StrokeTextView, and the
        // literal values apply when an attribute is unset.
        textColor = typedArray.getColor(0, 0xcb7f91);
        strokeColor = typedArray.getColor(1, 0xffffff);
        typedArray.recycle();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr, int strokeColor, int textColor) {
        super(context, attrs, defStyleAttr);
        paint = getPaint();
        this.textColor = textColor;
        this.strokeColor = strokeColor;
    }

    //绘制字体
    @Override
    protected void onDraw(Canvas canvas) {
        if (strokeEnabled) {
            //设置描边颜色
            setTextColorUseReflection(strokeColor);
            //描边宽度
            paint.setStrokeWidth(5);
            //描边种类
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            // This call paints the outline and the call below paints the fill over it, so the
            // order must stay stroke first, then fill.
            super.onDraw(canvas);

            //回到画笔正常颜色
            setTextColorUseReflection(textColor);
            //去除画笔描边宽度
            paint.setStrokeWidth(0);
            //画笔种类
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
        super.onDraw(canvas);
    }


    private void setTextColorUseReflection(int color) {
        try {
            // The field is looked up by name. If the lookup fails, the exception is only printed,
            // and the paint colour set after the try still applies.
            Field f = TextView.class.getDeclaredField("mCurTextColor");
            f.setAccessible(true);
            f.set(this, color);
            f.setAccessible(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        paint.setColor(color);
    }

}
