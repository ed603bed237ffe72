/*
 * Runnable that copies targetView's current height and width into FlexibleLayout.
 */
package com.telteria.live.view;

class FlexibleLayoutMeasureTask implements Runnable {
    final FlexibleLayout layout;

    FlexibleLayoutMeasureTask(FlexibleLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.targetHeight = layout.targetView.getHeight();
        layout.targetWidth = layout.targetView.getWidth();
        // The flag is set last, after both sizes are stored.
        layout.sizeMeasured = true;
    }
}
