/*
 * Completes a background-image change for MyModel. On success it closes the dialog, shows a toast,
 * writes the new URL into the cached userInfo, persists it and refreshes. On failure it shows the
 * server message and closes the dialog.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class BackgroundUpdateCallback extends ResponseObserver {
    private final MyModel owner;
    private final String backgroundUrl;

    BackgroundUpdateCallback(MyModel owner, String backgroundUrl) {
        this.owner = owner;
        this.backgroundUrl = backgroundUrl;
    }

    @Override
    public void onResult(Object o) {
        owner.dismissDialog();
        ToastUtils.showShortSafe("修改成功！");
        owner.userInfo.setBackgroundUrl(backgroundUrl);
        // If the save throws, refreshData is skipped, although the in-memory userInfo already
        // carries the new URL.
        try {
            SpUtils.getInstance().putSaveObject("userInfo", owner.userInfo);
            owner.refreshData();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
        owner.dismissDialog();
    }
}
