package com.telteria.live.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Bottom panel that opens and closes by animating its height, telling a listener how far open it
 * is on every frame.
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
