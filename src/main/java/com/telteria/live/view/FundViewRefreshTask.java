/*
 * Runnable that clears FundView's highlighted flag and invalidates the view so it redraws without
 * the highlight.
 */
package com.telteria.live.view;

class FundViewRefreshTask implements Runnable {
    FundViewRefreshTask(FundView front) {
        this.view = front;
    }

    @Override
    public void run() {
        this.view.highlighted = false;
        this.view.invalidate();
    }

    final FundView view;
}
