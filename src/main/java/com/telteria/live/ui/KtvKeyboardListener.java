/*
 * Moves KtvAct's input panel and message list with the soft keyboard and records its visibility in
 * mIsKeyboard. On show, both views slide up by the keyboard height over 100 ms, so a height of 600
 * animates translationY from 0 to -600. On hide, they slide from -600 back to 0.
 */
package com.telteria.live.ui;

import android.animation.ObjectAnimator;
import android.view.View;

import com.telteria.live.imUtils.InputPanel;
import com.telteria.live.utils.SoftKeyboardHelper;

class KtvKeyboardListener implements SoftKeyboardHelper.OnSoftKeyBoardChangeListener {
    final KtvAct activity;

    KtvKeyboardListener(KtvAct act) {
        this.activity = act;
    }

    @Override
    public void keyBoardShow(int height) {
        this.activity.mIsKeyboard = true;
        // For any room type other than 0, the panel's type is set and the panel takes focus when
        // the keyboard opens.
        if (this.activity.viewModel.roomType.get() != 0) {
            this.activity.binding.inputPanel.setType();
            this.activity.binding.inputPanel.getRequestFocus();
        }
        ObjectAnimator.ofFloat(this.activity.binding.inputPanel, "translationY", 0.0f, (float) (-height)).setDuration(100L).start();
        ObjectAnimator.ofFloat(this.activity.binding.messageList, "translationY", 0.0f, (float) (-height)).setDuration(100L).start();
    }

    @Override
    public void keyBoardHide(int height) {
        this.activity.mIsKeyboard = false;
        // If the emoji board is active when the keyboard hides, the view model's input visibility
        // is set to GONE.
        if (this.activity.binding.inputPanel.getIsEmojiBoard()) {
            this.activity.viewModel.inputVisibility.set(View.GONE);
        }
        ObjectAnimator.ofFloat(this.activity.binding.inputPanel, "translationY", (float) (-height), 0.0f).setDuration(100L).start();
        ObjectAnimator.ofFloat(this.activity.binding.messageList, "translationY", (float) (-height), 0.0f).setDuration(100L).start();
    }
}
