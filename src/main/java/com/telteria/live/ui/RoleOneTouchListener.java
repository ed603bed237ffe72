/*
 * Allows touches on a live-setting control only when the first role option in the config equals 1,
 * and otherwise shows a no-permission toast.
 */
package com.telteria.live.ui;

import android.view.MotionEvent;
import android.view.View;

import com.telteria.live.baseutilslib.utils.ToastUtils;

class RoleOneTouchListener implements View.OnTouchListener{
    final LiveSettingAct activity;
    RoleOneTouchListener(LiveSettingAct act){ activity = act; }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.viewModel.configEntity.get().getHasRoleOptionOne() == 1) {
            // Returning false lets the view process the touch as usual, while returning true below
            // swallows it.
            return false;
        } else {
            ToastUtils.showShort("暂无操作权限");
            return true;
        }
    }
}
