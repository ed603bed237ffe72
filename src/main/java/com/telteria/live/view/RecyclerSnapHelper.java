package com.telteria.live.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

/**
 * Makes a list laid out by PagerGridLayoutManager stop on whole pages: a drag settles on the
 * nearest page, a fling moves one page in its direction.
 */
public class RecyclerSnapHelper extends SnapHelper {

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return new int[]{0, 0};
        }
        return ((PagerGridLayoutManager) layoutManager).getSnapDistance(layoutManager.getPosition(targetView));
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return null;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int pageLength = manager.getPageLength();
        if (pageLength <= 0) {
            return null;
        }
        // The page that covers more than half the view: offset 700 on 500 px pages gives page 1.
        int page = (manager.getOffset() + pageLength / 2) / pageLength;
        for (int i = 0; i < manager.getChildCount(); i++) {
            View child = manager.getChildAt(i);
            if (child != null && manager.getPosition(child) / manager.getOnePageSize() == page) {
                return child;
            }
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int pageLength = manager.getPageLength();
        if (pageLength <= 0 || manager.getPageCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        // The page whose start is at or before the offset; a forward fling goes to the next one.
        int page = manager.getOffset() / pageLength;
        if (velocity > 0) {
            page++;
        }
        page = Math.max(0, Math.min(manager.getPageCount() - 1, page));
        return page * manager.getOnePageSize();
    }
}
