/*
 * Draws a horizontally scrollable bar chart of monthly values: each MonthlyStatisticsListBean
 * gives a bar height from getStar and a label from getMonthly under it, with six grid lines and
 * their value labels in a column at the left. setBarChartData copies the list and derives
 * valueScale, the data units per pixel, from the largest value (at least 600) and the plot height,
 * and onMeasure may reset chartHeight and recompute the scale. Dragging shifts scrollOffset
 * between 0 and -getMoveLength(), while dispatchTouchEvent hands the gesture back to the parent
 * for mostly vertical drags or drags past either end. onDraw rebuilds labels, bars and grid from
 * this shared state on every pass.
 */
package com.telteria.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.MonthlyStatisticsListBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 柱状图
 **/

public class BarChartView extends View {
    /**
     * Copy of the list last passed to setBarChartData; bars are drawn in list order from left to
     * right.
     */
    private List<MonthlyStatisticsListBean> data = new ArrayList<>();

    // 柱子之间的间距
    private int groupSpacing;

    // 图表高度
    private int chartHeight = dp2Px(200);
    // 图表Y轴底部
    private int bottomMargin = dp2Px(30);
    // 图表Y轴顶部
    private int topMargin = dp2Px(30);

    private int barColor;
    private int barWidth;
    private Paint topTextPaint;
    private Paint bottomTextPaint;
    private int topTextSize;
    private int topTextColor;

    private int bottomTextSize;
    private int bottomTextColor;
    /**
     * Data units per pixel of bar height, set by scaleY; it stays 1 until data or an exact height
     * arrives.
     */
    private float valueScale = 1;
    private Paint barPaint;
    private Paint axisPaint;
    private int axisColor;
    private float touchDownX = 0;
    private float touchDownY = 0;

    /**
     * Measured width in pixels, set in onMeasure; grid lines end here, and getMoveLength subtracts
     * it.
     */
    private int chartWidth = 0;

    /**
     * Horizontal shift of the bars in pixels: 0 at the left end and negative when scrolled, kept
     * between 0 and -getMoveLength() by onTouchEvent.
     */
    private float scrollOffset = 0;

    /**
     * Pixel distance of the latest drag step.
     */
    private float scrollDelta = 0;

    private long touchDownTime = 0;


    public BarChartView(Context context) {
        this(context, null);
    }

    public BarChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.barchar_style);

        // Indices are positions in the barchar_style styleable array; missing attributes default
        // to 32 dp spacing, 14 dp bars and 8 sp text.
        groupSpacing = (int) typedArray.getDimension(0, dp2Px(32));
        barColor = typedArray.getColor(2, Color.parseColor("#FE3566"));
        barWidth = (int) typedArray.getDimension(1, dp2Px(14));
        topTextSize = (int) typedArray.getDimension(7, sp2Px(8));
        topTextColor = typedArray.getColor(6, Color.parseColor("#00ff00"));
        bottomTextSize = (int) typedArray.getDimension(5, sp2Px(8));
        bottomTextColor = typedArray.getColor(4, Color.parseColor("#0000ff"));
        axisColor = typedArray.getColor(3, Color.parseColor("#FF4081"));

        typedArray.recycle();

        initPaint();
    }

    /**
     * Rounds to the nearest pixel: 14 dp at density 2.75 gives 38.5 plus 0.5, which truncates to
     * 39.
     */
    private int dp2Px(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);

    }

    private int sp2Px(float sp) {
        return (int) (sp * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    private void initPaint() {
        topTextPaint = new Paint();
        topTextPaint.setTextSize(topTextSize);
        topTextPaint.setColor(topTextColor);
        topTextPaint.setStrokeCap(Paint.Cap.ROUND);
        topTextPaint.setStyle(Paint.Style.FILL);
        topTextPaint.setDither(true);

        bottomTextPaint = new Paint();
        bottomTextPaint.setTextSize(bottomTextSize);
        bottomTextPaint.setColor(bottomTextColor);
        bottomTextPaint.setStrokeCap(Paint.Cap.ROUND);
        bottomTextPaint.setStyle(Paint.Style.FILL);
        bottomTextPaint.setDither(true);

        barPaint = new Paint();
        barPaint.setTextSize(topTextSize);
        barPaint.setColor(barColor);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setDither(true);

        axisPaint = new Paint();
        axisPaint.setTextSize(topTextSize);
        axisPaint.setColor(axisColor);
        axisPaint.setStrokeCap(Paint.Cap.ROUND);
        axisPaint.setStyle(Paint.Style.FILL);
        axisPaint.setDither(true);
        axisPaint.setStrokeWidth(dp2Px(2));


        dashedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashedLinePaint.setColor(axisColor);
        dashedLinePaint.setStrokeWidth(dp2Px(1));
        // Dashes of 5 px on and 5 px off, used for each grid line above the axis.
        dashedLinePaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
    }

    /**
     * The list is copied, so later changes to the caller's list show only after another call; a
     * null list makes addAll throw.
     */
    public void setBarChartData(List<MonthlyStatisticsListBean> data) {
        this.data.clear();
        this.data.addAll(data);

        scaleY();

        //重绘
        invalidate();
    }

    /**
     * 计算倍率
     */
    private void scaleY() {
        // 获取数据的最大值
        int maxValue = getMaxValue();
        // Example: chartHeight 600 px with both margins at 90 px leaves 420 px, so a maximum of
        // 840 gives 2 units per pixel and a value of 420 draws 210 px tall.
        valueScale = (float) maxValue / (float) (chartHeight - bottomMargin - topMargin);

    }

    private int getMaxValue() {
        // The floor of 600 keeps small values from filling the full height; only getStar values
        // above 600 raise it.
        int maxValue = 600;
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getStar() > maxValue) {
                    maxValue = data.get(i).getStar();

                }
            }
        }

        return maxValue;

    }


    /**
     * Pointer position of the previous event seen by dispatchTouchEvent, used as the base for each
     * move step.
     */
    private float lastX;
    private float lastY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {


        Log.e("TAG", "MyBarChartView===dispatchTouchEvent==" + event.getAction());

        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture on down so a scrolling parent cannot take it before the drag
                // direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = getX();
                lastY = getY();
                break;
            case MotionEvent.ACTION_MOVE:

                float xx = (float) x - lastX;
                float yy = (float) y - lastY;

                // Positive when the step moved more vertically than horizontally; the parent may
                // then intercept, so a vertical container can scroll.
                float cha = Math.abs(yy) - Math.abs(xx);


                if (cha > 0) {
                    getParent().requestDisallowInterceptTouchEvent(false);

                }

                //向右
                if ((x - lastX) > 0 && scrollOffset == 0) {
                    // A rightward drag at the left end, or a leftward drag at the far end, cannot
                    // scroll further, so the gesture is released to the parent.
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else if ((x - lastX) < 0 && scrollOffset == -getMoveLength()) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }


        // Stored for every action, so the next move compares against this event's position.
        lastX = x;
        lastY = y;
        return super.dispatchTouchEvent(event);
    }

    /**
     * Set when the latest move step was clamped at an end and cleared at the start of each touch
     * event; read through isBoundary.
     */
    private boolean boundary = false;
    /**
     * True from any touch event until up or cancel; read through isMove.
     */
    private boolean moving = false;


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boundary = false;
        moving = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                touchDownTime = System.currentTimeMillis();


                break;
            case MotionEvent.ACTION_UP:
                moving = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Scrolls only when the bars are wider than the chart width less the label column.
                if (getMoveLength() > 0) {
                    float x = event.getX();
                    float y = event.getY();
                    // Adds the step since the previous move, not since the down, because
                    // touchDownX is advanced after each step.
                    scrollOffset += (x - touchDownX);

                    if (x - touchDownX > 0) {

                        Log.e("TAG", "向右滑动");
                        if (scrollOffset > 0) {
                            scrollOffset = 0;
                            boundary = true;
                        }
                    } else {
                        Log.e("TAG", "向左滑动");
                        // Example: range 300 and offset -280 with a 40 px left step gives -320,
                        // which is clamped to -300.
                        if ((-scrollOffset) > getMoveLength()) {
                            scrollOffset = -getMoveLength();
                            boundary = true;
                        }
                    }

                    scrollDelta = x - touchDownX;

                    invalidate();
                    touchDownX = x;
                    touchDownY = y;

                }
                break;
            case MotionEvent.ACTION_CANCEL:
                moving = false;
                break;
        }
        // Consumes every event so that moves keep arriving after the down.
        return true;
    }


    private Paint dashedLinePaint;

    float gridStep;

    List<String> yLabels = new ArrayList<>();


    private int paddingLeft;

    @Override
    protected void onDraw(Canvas canvas) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Divides the area above the bottom margin into six steps and keeps the integer part:
        // chartHeight 600 and margin 90 give 85.
        gridStep = (int) ((chartHeight - bottomMargin) / 6);
        yLabels.clear();

        for (int i = 0; i < 6; i++) {
            // Label i is the value i steps above the axis, rounded to two decimals and then
            // truncated: gridStep 85 and valueScale 2 give 0, 170, 340, 510, 680 and 850.
            float gridValue = i * valueScale * gridStep;

            BigDecimal bigDecimal = new BigDecimal(StringUtils.toString(gridValue));
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            String text = "" + bigDecimal.intValue();
            yLabels.add("" + text);
        }

        for (int i = 0; i < yLabels.size(); i++) {
            float width = bottomTextPaint.measureText(yLabels.get(i));

            // maxLabelWidth only grows and is never reset here, so the label column keeps the
            // widest label seen so far.
            if (width > maxLabelWidth) {
                maxLabelWidth = width;
            }
        }

        if (data.size() > 0) {

            // Bars start after twice the widest label plus 15 dp, shifted by scrollOffset, and
            // each later bar sits barWidth plus groupSpacing further right.
            int startX = (int) (paddingLeft + scrollOffset + maxLabelWidth * 2 + dp2Px(15));
            // The bar bottom sits just above the 2 dp axis: axis y, minus the stroke width, plus 1
            // dp.
            int startY = (int) (chartHeight - bottomMargin - axisPaint.getStrokeWidth() + dp2Px(1));

            for (int i = 0; i < data.size(); i++) {
                // Height in pixels is the value divided by the units per pixel, and the bar's top
                // is that far above the axis.
                float barHeight = (valueScale != 0) ? (data.get(i).getStar()) / valueScale : 0;
                drawBar(canvas, startX, (int) ((chartHeight - bottomMargin) - barHeight), startY);
                //计算title的x坐标
                float textWidth = bottomTextPaint.measureText(data.get(i).getMonthly());
                // Centres the month label under its bar.
                float textStartX = startX + barWidth / 2 - textWidth / 2;
                Rect rect = new Rect();
                //把字符串的的宽高给放到rect中
                bottomTextPaint.getTextBounds(data.get(i).getMonthly(), 0, data.get(i).getMonthly().length(), rect);
                // The label baseline sits 10 px below the axis plus the text's bounds height.
                float topTextY = (chartHeight - bottomMargin) + 10 + rect.height();

                drawBottomText(canvas, data.get(i).getMonthly(), textStartX, topTextY);

                startX += barWidth + groupSpacing;

            }


        }


        // The grid is drawn after the bars, so its lines and labels overlay them and do not
        // scroll.
        drawBottomLine(canvas);
    }


    private void drawBottomLine(Canvas canvas) {
        //绘制底部刻度线
        for (int i = 0; i < 6; i++) {

            if (i == 0) {
                canvas.drawLine(paddingLeft + maxLabelWidth * 2, chartHeight - bottomMargin - gridStep * i, chartWidth, chartHeight - bottomMargin - gridStep * i, axisPaint);
            } else {
                canvas.drawLine(paddingLeft + maxLabelWidth * 2, chartHeight - bottomMargin - gridStep * i, chartWidth, chartHeight - bottomMargin - gridStep * i, dashedLinePaint);
            }

            // Each value label is drawn at the left padding, with its baseline on its grid line.
            drawBottomText(canvas, yLabels.get(i), paddingLeft, chartHeight - bottomMargin - gridStep * i);

        }
    }

    private void drawNoDataText(Canvas canvas) {
        float textWidth = bottomTextPaint.measureText("loading...");
        canvas.drawText("loading...", chartWidth / 2 - textWidth / 2, chartHeight / 2 - 10, bottomTextPaint);
    }

    private void drawTopText(Canvas canvas, String text, float textX, float textY) {
        canvas.drawText(text, textX, textY, topTextPaint);
    }


    /**
     * barHeight receives the bar's top y and distance its bottom y.
     */
    private void drawBar(Canvas canvas, int barX, int barHeight, int distance) {
        canvas.drawRect(new Rect(barX, barHeight, barWidth + barX, distance), barPaint);

    }

    float maxLabelWidth = 0f;

    private void drawBottomText(Canvas canvas, String text, float textX, float textY) {

        canvas.drawText(text, textX, textY, bottomTextPaint);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = 0;
        int height = 0;

        // chartWidth is the exact width, else the screen width.
        if (widthModel == MeasureSpec.EXACTLY) {
            width = widthSize;

        } else {
            // Without an exact width the screen width is used, converted to whole dp and back:
            // 1080 px at density 2.625 gives 411 dp, which becomes 1079 px.
            width = dp2Px(getAndroiodScreenProperty().get(0));

        }
        chartWidth = width;
        if (heightModel == MeasureSpec.EXACTLY) {
            height = heightSize;

            // chartHeight follows an exact height spec, and the scale follows chartHeight.
            // Otherwise the default 200 dp is used as the measured height.
            chartHeight = height;
            scaleY();
        } else {
            height = chartHeight;
        }

        setMeasuredDimension(width, height);

        // Paddings are captured at measure time; drawing reads paddingLeft for the label column.
        paddingTop = this.getPaddingTop();
        paddingLeft = this.getPaddingLeft();
        paddingBottom = this.getPaddingBottom();
        paddingRight = this.getPaddingRight();


    }

    private int paddingTop;

    private int paddingBottom;
    private int paddingRight;

    /**
     * Returns the screen width and height in whole dp, width first.
     */
    private List<Integer> getAndroiodScreenProperty() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;         // 屏幕宽度（像素）

        int screenHeight = dm.heightPixels;       // 屏幕高度（像素）
        float density = dm.density;         // 屏幕密度（0.75 / 1.0 / 1.5）
        int screenDensity = dm.densityDpi;      // 屏幕密度（120 / 160 / 240）

        int screenWidthDip = (int) (screenWidth / density);        // 屏幕宽度（dp，如：320dp）
        int screenHeightDip = (int) (screenHeight / density);      // 屏幕高度（dp，如：533dp）

        List<Integer> list = new ArrayList<>();
        list.add(screenWidthDip);
        list.add(screenHeightDip);
        return list;
    }

    private int getMoveLength() {
        // Scroll range is the total bar slots minus chartWidth plus the label column: 12 slots of
        // 46 px give 552, and with chartWidth 400 and a 60 px column the range is 212. Zero or
        // less disables scrolling.
        return (int) ((barWidth + groupSpacing) * data.size() - chartWidth + maxLabelWidth * 2 + dp2Px(15));
    }

    /**
     * True when the latest move step hit either scroll end.
     */
    public boolean isBoundary() {
        return boundary;
    }

    /**
     * True while a touch is in progress.
     */
    public boolean isMove() {
        return moving;
    }
}
