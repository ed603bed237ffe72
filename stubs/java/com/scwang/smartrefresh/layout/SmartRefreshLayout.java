// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh): a container holding one
// content view, with a header shown while refreshing and a footer shown while loading more. A
// refresh starts by autoRefresh() or by pulling the content down at its top; a load-more by
// autoLoadMore(), by pulling up at its bottom, or (auto load-more) by scrolling to the bottom.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** Makes the header of every layout built afterwards. */
    public interface HeaderCreator {
        View createRefreshHeader(Context context, RefreshLayout layout);
    }

    /** Makes the footer of every layout built afterwards. */
    public interface FooterCreator {
        View createRefreshFooter(Context context, RefreshLayout layout);
    }

    private static HeaderCreator sHeaderCreator;
    private static FooterCreator sFooterCreator;

    public static void setDefaultRefreshHeaderCreator(HeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(FooterCreator creator) {
        sFooterCreator = creator;
    }

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final View header;
    private final View footer;
    private int headerHeight;
    private int footerHeight;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    /** How far the content is moved down (header showing) or up (footer showing), in px. */
    private int offset;
    private int[] primaryColors = new int[0];
    private final int touchSlop;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        headerHeight = (int) (60 * density);
        footerHeight = (int) (50 * density);
        header = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(context, this) : new ClassicsHeader(context);
        footer = sFooterCreator != null ? sFooterCreator.createRefreshFooter(context, this) : new ClassicsFooter(context);
        addView(header);
        addView(footer);
        applyColors();
    }

    /** The first child that is neither the header nor the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View content = content();
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = content.getMeasuredWidth();
            }
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST
                        ? Math.min(height, content.getMeasuredHeight()) : content.getMeasuredHeight();
            }
        }
        header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        footer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = content();
        if (content != null) {
            content.layout(0, offset, content.getMeasuredWidth(), offset + content.getMeasuredHeight());
        }
        header.layout(0, offset - headerHeight, width, offset);
        footer.layout(0, height + offset, width, height + offset + footerHeight);
    }

    private void moveTo(int newOffset) {
        offset = newOffset;
        requestLayout();
        invalidate();
    }

    /** The content's own scrolling, not that of other views in the window, drives auto load-more. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child != header && child != footer) {
            child.setOnScrollChangeListener((v, x, y, oldX, oldY) -> onContentScrolled());
        }
    }

    /** Auto load-more: starts a load-more once the content is scrolled to its bottom. */
    private void onContentScrolled() {
        View content = content();
        if (enableAutoLoadMore && content != null && content.canScrollVertically(-1)
                && !content.canScrollVertically(1)) {
            autoLoadMore();
        }
    }

    private boolean canPullDown(View content) {
        return enableRefresh && !refreshing && !loading && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp(View content) {
        if (!enableLoadMore || noMoreData || refreshing || loading) {
            return false;
        }
        if (content == null) {
            return enableLoadMoreWhenContentNotFull;
        }
        boolean full = content.canScrollVertically(-1) || content.canScrollVertically(1);
        return !content.canScrollVertically(1) && (full || enableLoadMoreWhenContentNotFull);
    }

    /** Starts a pull once the finger has moved past the touch slop in a direction that can be pulled. */
    private void decideDrag(float dy) {
        View content = content();
        if (dy > touchSlop && canPullDown(content)) {
            dragging = 1;
        } else if (dy < -touchSlop && canPullUp(content)) {
            dragging = -1;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) {
                    decideDrag(ev.getY() - downY);
                }
                break;
            default:
                break;
        }
        return dragging != 0;
    }

    /** Also gets the gesture when the content takes no touches (e.g. an empty list). */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) {
                    decideDrag(dy);
                }
                if (dragging != 0) {
                    moveTo(dragging > 0 ? (int) Math.max(0, dy / 2) : (int) Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
                int pulled = dragging;
                dragging = 0;
                boolean started = pulled > 0 && offset >= headerHeight && autoRefresh()
                        || pulled < 0 && -offset >= footerHeight && autoLoadMore();
                if (pulled != 0 && !started) {
                    moveTo(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging != 0) {
                    dragging = 0;
                    moveTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        moveTo(headerHeight);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || refreshing || loading) {
            return false;
        }
        loading = true;
        moveTo(-footerHeight);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    /**
     * Ends a refresh under way; the list it brought may have more again, so load-more is back.
     * Like the library, the finish* calls take effect on a later turn of the main thread, in the
     * order they were called; setNoMoreData takes effect at once.
     */
    @Override
    public SmartRefreshLayout finishRefresh() {
        mainThread.post(() -> {
            if (refreshing) {
                refreshing = false;
                moveTo(0);
                setNoMoreData(false);
            }
        });
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        mainThread.post(() -> {
            if (loading) {
                loading = false;
                moveTo(0);
            }
        });
        return this;
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        mainThread.post(() -> setNoMoreData(true));
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer instanceof ClassicsFooter) {
            ((ClassicsFooter) footer).setNoMoreData(noMoreData);
        }
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setHeaderHeight(float heightPx) {
        headerHeight = (int) heightPx;
        requestLayout();
        return this;
    }

    @Override
    public SmartRefreshLayout setFooterHeight(float heightPx) {
        footerHeight = (int) heightPx;
        requestLayout();
        return this;
    }

    /** The first colour is the header's and footer's background, the second their text colour. */
    @Override
    public SmartRefreshLayout setPrimaryColors(int... colors) {
        primaryColors = colors;
        applyColors();
        return this;
    }

    /** Header and footer may not exist yet while their creators set the colours. */
    private void applyColors() {
        int[] colors = primaryColors;
        for (View view : new View[]{header, footer}) {
            if (view == null) {
                continue;
            }
            if (colors.length > 0) {
                view.setBackgroundColor(colors[0]);
            }
            if (colors.length > 1 && view instanceof TextView) {
                ((TextView) view).setTextColor(colors[1]);
            }
        }
    }
}
