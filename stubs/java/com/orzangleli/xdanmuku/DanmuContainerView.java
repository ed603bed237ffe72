// Stand-in for the XDanmuku library (com.orzangleli.xdanmuku): shows each added item in one of
// the lines that fit in the view, moving it from the right edge out to the left; views that have
// left are recycled by item type.
package com.orzangleli.xdanmuku;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DanmuContainerView extends ViewGroup {

    /** How fast an item moves, in dp per second. */
    private static final float SPEED_DP = 120f;

    private XAdapter adapter;
    private final Map<Integer, ArrayDeque<View>> recycled = new HashMap<>();
    private final Map<View, Integer> lines = new HashMap<>();
    private final Map<View, Integer> types = new HashMap<>();
    private final Set<View> moving = new HashSet<>();
    private int nextLine;

    public DanmuContainerView(Context context) {
        this(context, null);
    }

    public DanmuContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmuContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(XAdapter adapter) {
        this.adapter = adapter;
        recycled.clear();
        for (int type : adapter.getViewTypeArray()) {
            recycled.put(type, new ArrayDeque<>());
        }
    }

    @SuppressWarnings("unchecked")
    public void addDanmu(Model model) {
        if (adapter == null) {
            return;
        }
        ArrayDeque<View> pool = recycled.get(model.getType());
        View view = adapter.getView(model, pool != null ? pool.poll() : null);
        int lineHeight = Math.max(1, adapter.getSingleLineHeight());
        int lineCount = Math.max(1, getHeight() / lineHeight);
        lines.put(view, nextLine % lineCount);
        nextLine = (nextLine + 1) % lineCount;
        types.put(view, model.getType());
        view.setTranslationX(0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(unspecified, unspecified);
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int lineHeight = adapter != null ? Math.max(1, adapter.getSingleLineHeight()) : 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Integer line = lines.get(child);
            int top = (line != null ? line : 0) * lineHeight;
            child.layout(width, top, width + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            if (moving.add(child)) {
                move(child, width + child.getMeasuredWidth());
            }
        }
    }

    private void move(View child, int distance) {
        float speed = SPEED_DP * getResources().getDisplayMetrics().density;
        child.animate()
                .translationX(-distance)
                .setInterpolator(new LinearInterpolator())
                .setDuration((long) (distance * 1000f / speed))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        child.animate().setListener(null);
                        moving.remove(child);
                        lines.remove(child);
                        Integer type = types.remove(child);
                        removeView(child);
                        ArrayDeque<View> pool = recycled.get(type);
                        if (pool != null) {
                            pool.add(child);
                        }
                    }
                })
                .start();
    }
}
