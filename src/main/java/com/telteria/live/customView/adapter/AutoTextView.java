package com.telteria.live.customView.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line notice that shows a list of texts in turn, each scrolling up out of view as the next
 * scrolls in. A tap reports the index of the text on show.
 */
public class AutoTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    final List<String> texts = new ArrayList<>();
    int currentIndex = -1;
    OnItemClickListener itemClickListener;
    AutoTextHandler handler;

    private float textSize = 13f;
    private int textPadding = 5;
    private int textColor = 0xFF000000;
    private long stillTime = 3000;

    public AutoTextView(Context context) {
        this(context, null);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        setOnClickListener(new AutoTextClickListener(this));
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setMaxLines(1);
        textView.setPadding(textPadding, textPadding, textPadding, textPadding);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setClickable(false);
        return textView;
    }

    /**
     * Style of the texts: size in sp, padding in px on every side, and colour.
     */
    public void setText(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.textPadding = padding;
        this.textColor = textColor;
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextColor(textColor);
        }
    }

    /**
     * How long each text stays, in milliseconds; applies from the next startAutoScroll.
     */
    public void setTextStillTime(long time) {
        this.stillTime = time;
    }

    /**
     * Length of the scroll from one text to the next, in milliseconds.
     */
    public void setAnimTime(long animDuration) {
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextList(List<String> list) {
        texts.clear();
        texts.addAll(list);
        currentIndex = -1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Shows the next text now and then one after another every still time.
     */
    public void startAutoScroll() {
        // A stop still waiting on the old handler would clear the new handler's first text.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = new AutoTextHandler(this, stillTime);
        handler.sendEmptyMessage(0);
    }

    public void stopAutoScroll() {
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
