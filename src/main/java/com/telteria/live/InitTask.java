package com.telteria.live;

/**
 * Start-up work that can run off the main thread: the global crash capture.
 */
class InitTask implements Runnable {
    final AppApplication app;

    InitTask(AppApplication app) {
        this.app = app;
    }

    @Override
    public void run() {
        app.initCrash();
    }
}
