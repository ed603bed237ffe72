/*
 * Allows touches on a live-setting control only when the second role option in the config is 1,
 * and otherwise shows a no-permission toast.
 */
package com.telteria.live.ui;

import android.view.MotionEvent;
import android.view.View;

import com.telteria.live.baseutilslib.utils.ToastUtils;

class RoleTwoTouchListener implements View.OnTouchListener{
    final LiveSettingAct activity;
    RoleTwoTouchListener(LiveSettingAct act) { activity = act; }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.viewModel.configEntity.get().getHasRoleOptionTwo() == 1) {
            // Returning false lets the view handle the touch normally, while returning true stops
            // the control from reacting.
            return false;
        } else {
            ToastUtils.showShort("暂无操作权限");
            return true;
        }
    }
}
