package com.telteria.live.imUtils.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Column of gift notices: viewCount GiftFrameLayouts, each showing one gift at a time, fed from a
 * GiftQueue.
 */
public class GiftView extends LinearLayout {

    private static final int DEFAULT_VIEW_COUNT = 2;

    private int viewCount = DEFAULT_VIEW_COUNT;
    private GiftQueue queue;

    public GiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        init();
    }

    /**
     * How many gifts show at once; takes effect at the next init().
     */
    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Builds the notice layouts afresh, dropping any gifts still waiting.
     */
    public void init() {
        removeAllViews();
        List<GiftFrameLayout> layouts = new ArrayList<>();
        for (int i = 0; i < viewCount; i++) {
            GiftFrameLayout layout = new GiftFrameLayout(getContext());
            layout.setVisibility(INVISIBLE);
            addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            layouts.add(layout);
        }
        queue = new GiftQueue(layouts);
    }

    public void addGift(GiftMessage gift) {
        queue.addGift(gift);
    }
}
