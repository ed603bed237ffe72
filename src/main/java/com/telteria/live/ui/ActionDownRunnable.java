/*
 * Runs on the UI thread to start the long-pressed effect. Its color comes from the color array
 * indexed modulo 7, so index 9 takes color 2.
 */
package com.telteria.live.ui;

class ActionDownRunnable implements Runnable {
    final LongPressTask task;

    ActionDownRunnable(LongPressTask longPressTask) {
        task = longPressTask;
    }

    @Override
    public void run() {
        task.listener.onActionDown(task.listener.activity.mEffects.get(task.effectIndex),
                task.listener.activity.mEffectColors[task.effectIndex % 7]);
    }
}
