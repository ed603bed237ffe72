package com.telteria.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Vertical volume bar that reports every value change, from the user or from setProgress, to its
 * BarListener.
 */
public class LiveVerticalSeekBar extends VerticalSeekBar {

    private BarListener listener;

    public LiveVerticalSeekBar(Context context) {
        this(context, null);
    }

    public LiveVerticalSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.support.v7.appcompat.R.attr.seekBarStyle);
    }

    public LiveVerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnSeekBarChangeListener(new ProgressForwarder());
    }

    public void setListening(BarListener listener) {
        this.listener = listener;
    }

    public interface BarListener {
        /**
         * value runs from 0 to the bar's max.
         */
        void barListening(int value);
    }

    private class ProgressForwarder implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (listener != null) {
                listener.barListening(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
