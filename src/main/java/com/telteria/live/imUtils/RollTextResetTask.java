/*
 * Runnable that sets both the start and end values of the given RollTextView back to -1.
 */
package com.telteria.live.imUtils;

class RollTextResetTask implements Runnable {

    final RollTextView view;

    RollTextResetTask(RollTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.startValue = -1L;
        this.view.endValue = -1L;
    }
}
