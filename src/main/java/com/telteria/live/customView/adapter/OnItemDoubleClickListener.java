/*
 * Callback through which adapters report a gesture on an item, passing the touched view and the
 * bound item.
 */
package com.telteria.live.customView.adapter;

import android.view.View;

public interface OnItemDoubleClickListener {
    void onItemDoubleClick(View view, Object item);
}
