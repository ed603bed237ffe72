/*
 * Adapter observer for HorizontalListView. A change sets dataChanged while holding the view's
 * monitor, then asks for redraw and layout. Invalidation calls reset first, then asks for the
 * same.
 */
package com.telteria.live.view;

import android.database.DataSetObserver;

class HorizontalListDataObserver extends DataSetObserver {
    final HorizontalListView view;

    HorizontalListDataObserver(HorizontalListView view) {
        this.view = view;
    }

    @Override
    public void onChanged() {
        synchronized (view) {
            view.dataChanged = true;
        }
        view.invalidate();
        view.requestLayout();
    }

    @Override
    public void onInvalidated() {
        view.reset();
        view.invalidate();
        view.requestLayout();
    }
}
