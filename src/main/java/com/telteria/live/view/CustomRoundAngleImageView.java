/*
 * Clips an image view to a rectangle with four separately sized rounded corners, and sets its
 * height from the drawable's aspect ratio. init reads the corner radii once from styled
 * attributes, and onLayout caches the view size. onDraw builds a clip path from both before the
 * base class draws the image.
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

public class CustomRoundAngleImageView extends AppCompatImageView {

    private int radius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;

    /**
     * Cached in onLayout and read by onDraw. Both stay 0 until the first layout, so nothing is
     * clipped before then.
     */
    float viewWidth,viewHeight;
    //默认圆角尺寸
    private int defaultDimension = 0;

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        //版本低于18时使用软件图层
        if (Build.VERSION.SDK_INT < 18) {
            // Path clipping is not supported on hardware-accelerated canvases before API 18, so
            // drawing uses a software layer there.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Custom_Round_Image_View);
        radius = array.getDimensionPixelOffset(2, defaultDimension);
        topLeftRadius = array.getDimensionPixelOffset(1, defaultDimension);
        topRightRadius = array.getDimensionPixelOffset(4, defaultDimension);
        bottomRightRadius = array.getDimensionPixelOffset(3, defaultDimension);
        bottomLeftRadius = array.getDimensionPixelOffset(0, defaultDimension);

        //未单独设置的角使用统一圆角
        if (defaultDimension == topLeftRadius) topLeftRadius = radius;
        if (defaultDimension == topRightRadius) topRightRadius = radius;
        if (defaultDimension == bottomRightRadius) bottomRightRadius = radius;
        if (defaultDimension == bottomLeftRadius) bottomLeftRadius = radius;

        array.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // These are the smallest width and height the corners fit into. With topLeft 10,
        // bottomLeft 20, topRight 30 and bottomRight 5, w1 = 20 + 30 = 50 and h1 = 30 + 20 = 50,
        // so a view 40 px wide is drawn unclipped.
        int w1 = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        int h1 = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);

        //圆角半径和宽高有关，设置不适当的时候不进行绘制这一步，否则小图片绘制不出来
        if (viewWidth >= w1 && viewHeight > h1) {

            //圆角矩形路径
            Path path = new Path();
            // Each corner is a quadratic curve whose control point is the rectangle's own corner,
            // bending from the end of one edge to the start of the next.
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Height follows the drawable's aspect ratio at the measured width, whatever the
            // height spec says. Width 300 with a 400x200 drawable gives 150, and ceil rounds a
            // fractional result up rather than truncating it.
            float height = (float) width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            setMeasuredDimension(width, (int) Math.ceil(height));
        }
    }
}
