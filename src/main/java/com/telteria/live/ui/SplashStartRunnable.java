/*
 * Posted when the splash countdown reaches zero; it starts the app through the splash screen.
 */
package com.telteria.live.ui;

class SplashStartRunnable implements Runnable {
    final SplashTimerHandler timerHandler;

    SplashStartRunnable(SplashTimerHandler splashTimerHandler) {
        timerHandler = splashTimerHandler;
    }

    @Override
    public void run() {
        timerHandler.splashAct.startApp();
    }
}
