package com.telteria.live.view;

import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays items out in pages of rows x columns cells, filled row by row, with the pages side by side
 * (HORIZONTAL) or one under another (VERTICAL). Each cell takes an equal share of the list's
 * size. Used with RecyclerSnapHelper so that scrolling stops on whole pages.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int rows;
    private final int columns;
    private final int onePageSize;
    private final int orientation;
    /**
     * How far the pages are scrolled, in pixels along the orientation.
     */
    private int offset;
    /**
     * Position asked for by scrollToPosition, kept until a layout with a measured page applies it.
     */
    private int pendingPosition = RecyclerView.NO_POSITION;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
        this.onePageSize = rows * columns;
        this.orientation = orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int getUsableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getUsableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * Length of one page along the orientation.
     */
    int getPageLength() {
        return orientation == HORIZONTAL ? getUsableWidth() : getUsableHeight();
    }

    int getPageCount() {
        return (getItemCount() + onePageSize - 1) / onePageSize;
    }

    int getOnePageSize() {
        return onePageSize;
    }

    int getOffset() {
        return offset;
    }

    private int getMaxOffset() {
        return Math.max(0, (getPageCount() - 1) * getPageLength());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || state.isPreLayout()) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        if (pendingPosition != RecyclerView.NO_POSITION && getPageLength() > 0) {
            offset = pendingPosition / onePageSize * getPageLength();
            pendingPosition = RecyclerView.NO_POSITION;
        }
        offset = Math.min(offset, getMaxOffset());
        fill(recycler);
    }

    /**
     * Attaches the items of the pages in view, and recycles the rest.
     */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int pageLength = getPageLength();
        if (pageLength <= 0) {
            return;
        }
        int itemWidth = getUsableWidth() / columns;
        int itemHeight = getUsableHeight() / rows;
        // At most two pages are in view at a time: the one at the offset and the next.
        int firstPage = offset / pageLength;
        int lastPage = Math.min(getPageCount() - 1, (offset + pageLength - 1) / pageLength);
        int start = firstPage * onePageSize;
        int end = Math.min(getItemCount(), (lastPage + 1) * onePageSize);
        for (int position = start; position < end; position++) {
            int page = position / onePageSize;
            int index = position % onePageSize;
            int left = getPaddingLeft() + (index % columns) * itemWidth;
            int top = getPaddingTop() + (index / columns) * itemHeight;
            if (orientation == HORIZONTAL) {
                left += page * pageLength - offset;
            } else {
                top += page * pageLength - offset;
            }
            View view = recycler.getViewForPosition(position);
            addView(view);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.width = itemWidth;
            params.height = itemHeight;
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, left, top, left + itemWidth, top + itemHeight);
        }
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        int target = Math.max(0, Math.min(getMaxOffset(), offset + delta));
        int consumed = target - offset;
        offset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        pendingPosition = position;
        offset = position / onePageSize * getPageLength();
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * Distance from the current offset to the start of the page holding this position, as
     * {dx, dy}.
     */
    int[] getSnapDistance(int position) {
        int distance = position / onePageSize * getPageLength() - offset;
        return orientation == HORIZONTAL ? new int[]{distance, 0} : new int[]{0, distance};
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int[] distance = getSnapDistance(targetPosition);
        return new PointF(Math.signum(distance[0]), Math.signum(distance[1]));
    }
}
