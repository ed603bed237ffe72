/*
 * Click handler for one color cell. It moves the panel's selected state from the previous cell to
 * this one, tints the preview with the resolved color and reports that color to the panel listener
 * if one is set.
 */
package com.telteria.live.view;

import android.view.View;

class PaintColorClickListener implements View.OnClickListener {
    final PaintSelectorPanel.ColorAdapter holder;
    final PaintSelectorPanel.ColorViewHolder item;
    final int colorRes;

    PaintColorClickListener(PaintSelectorPanel.ColorAdapter holder, PaintSelectorPanel.ColorViewHolder item, int colorRes) {
        this.holder = holder;
        this.item = item;
        this.colorRes = colorRes;
    }

    @Override
    public void onClick(View v) {
        // Null before the first pick; clearing the old cell keeps at most one cell selected.
        if (holder.panel.selectedView!= null) {
            holder.panel.selectedView.setSelected(false);
        }
        holder.panel.selectedView = item.colorView;
        holder.panel.selectedView.setSelected(true);
        // colorRes is a color resource id, resolved here to an ARGB int.
        holder.panel.colorPreview.setColorFilter(holder.panel.context.getResources().getColor(colorRes));
        if (holder.panel.listener != null) {
            holder.panel.listener.onPaintColorSelected(holder.panel.context.getResources().getColor(colorRes));
        }
    }
}
