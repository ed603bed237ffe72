/*
 * Opens MainActivity from the given PageFrameLayout's context, then asks the app manager to finish
 * GuideAct, starting the new screen before the old one is closed.
 */
package com.telteria.live.customView;

import android.content.Intent;

import com.telteria.live.MainActivity;
import com.telteria.live.baseutilslib.base.AppManagerHolder;
import com.telteria.live.ui.GuideAct;

class LaunchMainRunnable implements Runnable {
    final PageFrameLayout layout;

    LaunchMainRunnable(PageFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        Intent intent = new Intent(layout.getContext(), MainActivity.class);
        layout.getContext().startActivity(intent);
        AppManagerHolder.getAppManager().finishActivity(GuideAct.class);
    }
}
