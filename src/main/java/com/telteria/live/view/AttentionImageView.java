/*
 * Image view that clips its drawing to a rounded rectangle and sizes itself to the drawable's
 * shape. The constructors read an overall radius and four corner radii from styled attributes, and
 * any corner left unset takes the overall radius. onLayout caches the size that onDraw uses to
 * build the clip path each pass, and the path is skipped when the corners would not fit. onMeasure
 * derives the height from the width and the drawable's aspect ratio, and shrinks results taller
 * than they are wide.
 */
package com.telteria.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.telteria.live.R;

public class AttentionImageView extends AppCompatImageView {


    //未定义
    private int unsetValue = 0;


    public AttentionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }

    public AttentionImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public AttentionImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18 the view draws in software, since clipPath is not supported on a hardware
        // canvas there.
        if (Build.VERSION.SDK_INT < 18) {
            //关闭硬件加速
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Indices 0 to 4 are positions in the Custom_Round_Image_View styleable array, read here
        // as bottom-left, top-left, overall, bottom-right and top-right.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.Custom_Round_Image_View);

        //获取配置的整体圆角半径
        radius = mTypedArray.getDimensionPixelOffset(2, unsetValue);
        //获取左上角圆角半径
        topLeftRadius = mTypedArray.getDimensionPixelOffset(1, unsetValue);
        //右上角圆角半径
        topRightRadius = mTypedArray.getDimensionPixelOffset(4, unsetValue);
        //右下角
        bottomRightRadius = mTypedArray.getDimensionPixelOffset(3, unsetValue);
        //左下角
        bottomLeftRadius = mTypedArray.getDimensionPixelOffset(0, unsetValue);

        //如果未定义，则使用整体圆角半径
        if (!mTypedArray.hasValue(1)) {
            // Only corners with no value of their own take the overall radius; a corner set
            // explicitly, even to 0, keeps its value, so radius 16 with only top-left set to 0
            // gives 0, 16, 16, 16.
            topLeftRadius = radius;
        }

        if (!mTypedArray.hasValue(4)) {
            topRightRadius = radius;
        }

        if (!mTypedArray.hasValue(3)) {
            bottomRightRadius = radius;
        }

        if (!mTypedArray.hasValue(0)) {
            bottomLeftRadius = radius;
        }

        mTypedArray.recycle();

    }



    private int radius; //整体圆角半径

    private int topLeftRadius; //左上角
    private int topRightRadius; //右上角
    private int bottomRightRadius; //右下角
    private int bottomLeftRadius; //左下角



    /**
     * Cached at layout time so onDraw builds the clip path from the latest laid-out size.
     */
    float viewWidth;
    float viewHeight;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping applies only when the larger left and right radii fit the width and the larger
        // top and bottom radii stay below the height; with all corners 20 on a 100x30 view, 30 is
        // not above 40, so the image is drawn unclipped.
        int topWidth = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        int vertical = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);

        if (viewWidth >= topWidth && viewHeight > vertical) {
            // Each corner is a quadratic curve with its control point at the rectangle's corner,
            // giving a rounded but not exactly circular edge.
            Path path = new Path();
            //顺时针移动(相对于canvas坐标系，而非实际显示的坐标系)
            //top
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            // 右上角
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            //right
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            //右下角
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            //bottom
            path.lineTo(bottomLeftRadius, viewHeight);
            //左下角
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            //left
            path.lineTo(0, topLeftRadius);
            //左上角
            path.quadTo(0, 0, topLeftRadius, 0);

            //裁剪
            canvas.clipPath(path);
        }
        // The clip is set before the image draws, so pixels outside the path are never painted.
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d != null) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            // The height follows the drawable's aspect ratio at the given width and is rounded up:
            // width 300 with a 400x600 drawable gives 450; the spec mode is not consulted.
            int heightSize = (int) Math.ceil((float) widthSize * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            // Results taller than they are wide shrink to three quarters on both sides with
            // integer division, so 300x450 becomes 225x337.
            if (heightSize > widthSize) {
                heightSize = heightSize * 3 / 4;
                widthSize = widthSize * 3 / 4;
            }

            setMeasuredDimension(widthSize, heightSize);
        } else {
            // Without a drawable, the normal image view measuring applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
