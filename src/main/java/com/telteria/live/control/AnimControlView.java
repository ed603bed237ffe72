package com.telteria.live.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Bottom panel whose height AnimControlHeightListener animates, telling the listener, when one is
 * set, how far open it is.
 */
public class AnimControlView extends FrameLayout {

    BottomAnimatorChangeListener bottomAnimatorListener;

    public AnimControlView(Context context) {
        this(context, null);
    }

    public AnimControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface BottomAnimatorChangeListener {
        /**
         * 0 at the lower height, 1 at the higher one.
         */
        void onBottomAnimatorChangeListener(float showRate);
    }
}
