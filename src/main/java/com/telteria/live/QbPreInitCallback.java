package com.telteria.live;

import com.tencent.smtt.sdk.QbSdk;
import com.telteria.live.baseutilslib.utils.LogUtils;

/**
 * Logs how the web core setup started in AppApplication.initX5 ended.
 */
class QbPreInitCallback implements QbSdk.PreInitCallback {
    final AppApplication app;

    QbPreInitCallback(AppApplication app) {
        this.app = app;
    }

    @Override
    public void onCoreInitFinished() {
        LogUtils.i("web core setup finished");
    }

    /**
     * isX5 is false when web views fall back to the system WebView.
     */
    @Override
    public void onViewInitFinished(boolean isX5) {
        LogUtils.i("web view core ready, X5: " + isX5);
    }
}
