/*
 * Tracks the soft keyboard on the chat screen: records whether it is up and slides the input panel
 * and message list up by its height, or back down, over 100 ms.
 */
package com.telteria.live.ui;

import android.animation.ObjectAnimator;
import android.view.View;

import com.telteria.live.utils.SoftKeyboardHelper;

class KeyboardListener implements SoftKeyboardHelper.OnSoftKeyBoardChangeListener {
    private final ChactAct activity;

    public KeyboardListener(ChactAct activity) {
        this.activity = activity;
    }

    @Override
    public void keyBoardShow(int height) {
        activity.mIsKeyboard = true;
        // Only when the upload target is not visible does the panel switch its type and take
        // focus.
        if (activity.viewModel.uploadTarget.get() != View.VISIBLE) {
            activity.binding.inputPanel.setType();
            activity.binding.inputPanel.getRequestFocus();
        }
        ObjectAnimator.ofFloat(activity.binding.inputPanel, "translationY", 0, -height).setDuration(100).start();
        ObjectAnimator.ofFloat(activity.binding.messageList, "translationY", 0, -height).setDuration(100).start();
    }

    @Override
    public void keyBoardHide(int height) {
        activity.mIsKeyboard = false;
        // Hiding the keyboard while the emoji board is open also hides the mic seats.
        if (activity.binding.inputPanel.getIsEmojiBoard()) {
            activity.viewModel.micSeatVisible.set(View.GONE);
        }
        // Mirrors the show animation, e.g. a 600 px keyboard moves both views from -600 back to 0.
        ObjectAnimator.ofFloat(activity.binding.inputPanel, "translationY", -height, 0).setDuration(100).start();
        ObjectAnimator.ofFloat(activity.binding.messageList, "translationY", -height, 0).setDuration(100).start();
    }
}
