/*
 * Runs when the clear-cache confirmation is accepted. It wipes the app cache, then shows the newly
 * measured cache size on the settings screen.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.ConfirmDialog;
import com.telteria.live.utils.CacheUtils;

class ClearCacheListener extends ConfirmDialog.ConfirmListener {
    final SettingAct settingAct;

    ClearCacheListener(SettingAct settingAct) {
        this.settingAct = settingAct;
    }

    @Override
    public void changeData() {
        CacheUtils.clearAllCache(settingAct.getApplicationContext());
        // A failure while measuring is only logged, which leaves the previous text shown.
        try {
            settingAct.binding.cleanText.setText(CacheUtils.getTotalCacheSize(settingAct));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
