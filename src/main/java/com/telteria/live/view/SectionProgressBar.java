package com.telteria.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.telteria.live.R;

import java.util.LinkedList;

/**
 * Progress of a recording made of sections. Each section is a break point from its start time to
 * its end time, drawn in the bar colour it was added with; a thin mark ends each section. While
 * the state is START the open section grows with the clock (divided by the proceeding speed), and
 * a mark at the first point time shows the shortest length a recording may have.
 */
public class SectionProgressBar extends View {

    public enum State {
        START, PAUSE
    }

    /**
     * One section: start and end time in milliseconds and the colour it is drawn in.
     */
    public static class BreakPointInfo {
        private long startTime;
        private long time;
        private int color;

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        /**
         * End of the section.
         */
        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }

    private final LinkedList<BreakPointInfo> breakPointInfoList = new LinkedList<>();
    private final Paint barPaint = new Paint();
    private final Paint breakPaint = new Paint();
    private final Paint firstPointPaint = new Paint();
    private final float breakWidth;

    private volatile State currentState = State.PAUSE;
    private long totalTime;
    private long firstPointTime;
    private double proceedingSpeed = 1;
    private int barColor;
    /**
     * Clock time when the open section started to grow.
     */
    private long startClock;

    public SectionProgressBar(Context context) {
        this(context, null);
    }

    public SectionProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        breakWidth = 2 * getResources().getDisplayMetrics().density;
        barColor = ContextCompat.getColor(context, R.color.appColor);
        breakPaint.setColor(ContextCompat.getColor(context, R.color.white));
        firstPointPaint.setColor(ContextCompat.getColor(context, R.color.white));
    }

    /**
     * Length of the whole bar in milliseconds. The context is not needed by this bar.
     */
    public void setTotalTime(Context context, long millisecond) {
        totalTime = millisecond;
        invalidate();
    }

    /**
     * Where the minimum-length mark is drawn, in milliseconds.
     */
    public void setFirstPointTime(long millisecond) {
        firstPointTime = millisecond;
        invalidate();
    }

    /**
     * Recording speed; the open section grows by the clock time divided by it.
     */
    public void setProceedingSpeed(double speed) {
        proceedingSpeed = speed;
    }

    /**
     * Colour for the sections added from now on.
     */
    public void setBarColor(int color) {
        barColor = color;
    }

    public LinkedList<BreakPointInfo> getBreakPointInfoList() {
        return breakPointInfoList;
    }

    /**
     * Ends a section at this time; it starts where the previous one ended.
     */
    public synchronized void addBreakPointTime(long time) {
        BreakPointInfo info = new BreakPointInfo();
        info.setStartTime(breakPointInfoList.isEmpty() ? 0 : breakPointInfoList.getLast().getTime());
        info.setTime(time);
        addBreakPointTime(info);
    }

    /**
     * Adds a section with its own start (and end) time, in the current bar colour.
     */
    public synchronized void addBreakPointTime(BreakPointInfo info) {
        info.setColor(barColor);
        breakPointInfoList.add(info);
        invalidate();
    }

    public synchronized void removeLastBreakPoint() {
        if (!breakPointInfoList.isEmpty()) {
            breakPointInfoList.removeLast();
        }
        invalidate();
    }

    public boolean isRecorded() {
        return !breakPointInfoList.isEmpty();
    }

    public void setCurrentState(State state) {
        currentState = state;
        if (state == State.START) {
            startClock = System.currentTimeMillis();
        }
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (totalTime <= 0) {
            return;
        }
        float unit = (float) getWidth() / totalTime;
        int height = getHeight();
        long lastEnd = 0;
        for (BreakPointInfo info : breakPointInfoList) {
            if (info.getTime() < info.getStartTime()) {
                // An effect section still open: drawn below as the growing part.
                continue;
            }
            barPaint.setColor(info.getColor());
            float left = info.getStartTime() * unit;
            float right = info.getTime() * unit;
            canvas.drawRect(left, 0, right, height, barPaint);
            canvas.drawRect(right - breakWidth / 2, 0, right + breakWidth / 2, height, breakPaint);
            lastEnd = info.getTime();
        }

        if (currentState == State.START) {
            // The open section starts at the last end, or at the start of an effect section whose
            // end is still unset.
            BreakPointInfo last = breakPointInfoList.isEmpty() ? null : breakPointInfoList.getLast();
            long from = last != null && last.getTime() < last.getStartTime() ? last.getStartTime() : lastEnd;
            long grown = (long) ((System.currentTimeMillis() - startClock) / proceedingSpeed);
            barPaint.setColor(barColor);
            canvas.drawRect(from * unit, 0, Math.min(totalTime, from + grown) * unit, height, barPaint);
            // Keeps redrawing while recording.
            postInvalidateOnAnimation();
        }

        if (firstPointTime > 0 && firstPointTime < totalTime && lastEnd < firstPointTime) {
            float x = firstPointTime * unit;
            canvas.drawRect(x - breakWidth / 2, 0, x + breakWidth / 2, height, firstPointPaint);
        }
    }
}
