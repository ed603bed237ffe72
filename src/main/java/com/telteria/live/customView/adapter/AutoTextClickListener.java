/*
 * Reports which rotating text an AutoTextView is showing to its item click listener. currentIndex
 * only counts up, so it is reduced modulo the text count; for example, index 7 over 3 texts
 * reports item 1. Nothing is reported while the list is empty or the index is still -1.
 */
package com.telteria.live.customView.adapter;

import android.view.View;

class AutoTextClickListener implements View.OnClickListener {
    final AutoTextView autoTextView;

    AutoTextClickListener(AutoTextView autoTextView) {
        this.autoTextView = autoTextView;
    }

    @Override
    public void onClick(View view) {
        if (autoTextView.itemClickListener != null && autoTextView.texts.size() > 0
                && autoTextView.currentIndex != -1) {
            // Exceptions thrown by the listener are caught and printed instead of reaching the
            // click dispatch.
            try {
                autoTextView.itemClickListener.onItemClick(autoTextView.currentIndex %
                        autoTextView.texts.size());
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
