package com.telteria.live.imUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Broadcast line that scrolls a text from the right edge of the screen to the left, SCROLL_TIMES
 * times, and then tells its ScrollListener. The text is drawn by the view itself, so the
 * TextView's own text is left empty.
 */
public class FiveTextView extends TextView {

    private static final int SCROLL_TIMES = 5;

    private String scrollText = "";
    /**
     * Pixels moved per frame.
     */
    private float speed;
    private float screenWidth;
    private float textWidth;
    private float x;
    private int scrolled;
    private boolean scrolling;
    private ScrollListener scrollListener;

    public FiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the text to scroll and its speed; the scroll starts at the right edge of the screen.
     *
     * @param speed pixels moved per frame
     */
    public void initScrollTextView(WindowManager windowManager, String text, float speed) {
        this.scrollText = text;
        this.speed = speed;
        this.screenWidth = windowManager.getDefaultDisplay().getWidth();
        this.textWidth = getPaint().measureText(text);
        this.x = screenWidth;
        this.scrolled = 0;
    }

    public void starScroll() {
        scrolling = true;
        invalidate();
    }

    public void stopScroll() {
        scrolling = false;
        invalidate();
    }

    public void setFiveInterface(ScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(scrollText, x, y, paint);
        if (!scrolling) {
            return;
        }
        x -= speed;
        if (x < -textWidth) {
            scrolled++;
            if (scrolled >= SCROLL_TIMES) {
                scrolling = false;
                if (scrollListener != null) {
                    scrollListener.isInterface();
                }
                return;
            }
            x = screenWidth;
        }
        invalidate();
    }

    public interface ScrollListener {
        /**
         * The text has scrolled past SCROLL_TIMES times.
         */
        void isInterface();
    }
}
