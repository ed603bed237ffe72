/*
 * When the observed Boolean changes, ignores its value and resets MinorsPswAct to first-entry
 * state. It clears the password field, empties both stored passwords and turns the confirmation
 * flag off. For formType 1 it restores the first-step title, and notifyChange then refreshes the
 * bound views.
 */
package com.telteria.live.ui;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.telteria.live.model.MinorsPswModel;

class MinorsPswResetObserver implements Observer<Boolean> {
    final MinorsPswAct activity;

    MinorsPswResetObserver(MinorsPswAct minorsPswAct) {
        activity = minorsPswAct;
    }

    @Override
    public void onChanged(@Nullable Boolean aBoolean) {
        //刷新输入密码框，并且重置title标记
        activity.binding.passwordView.setText("");
        activity.viewModel.minorsEntity.get().setFirstPwd("");
        activity.viewModel.minorsEntity.get().setConfirmPwd("");
        activity.viewModel.minorsEntity.get().setConfirmPassword(false);
        if (activity.viewModel.minorsEntity.get().getFormType() == 1) {
            activity.viewModel.minorsEntity.get().setContentTitle("设置密码");
        }
        activity.viewModel.minorsEntity.notifyChange();

    }
}
