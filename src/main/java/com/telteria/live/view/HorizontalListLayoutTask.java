/*
 * Runnable whose only step is requestLayout on the HorizontalListView, so a layout request can be
 * posted to run later.
 */
package com.telteria.live.view;

class HorizontalListLayoutTask implements Runnable {
    final HorizontalListView view;

    HorizontalListLayoutTask(HorizontalListView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.requestLayout();
    }
}
