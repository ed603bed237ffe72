/*
 * One countdown tick: it asks the splash screen to run its timer with one second fewer than its
 * current count.
 */
package com.telteria.live.ui;

class SplashTickRunnable implements Runnable {
    final SplashActivity splashAct;

    SplashTickRunnable(SplashActivity splashActivity) {
        splashAct = splashActivity;
    }

    @Override
    public void run() {
        int nextSeconds = splashAct.seconds - 1;
        splashAct.startTimer(nextSeconds);
    }
}
