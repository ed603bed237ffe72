/*
 * Keeps the activity's keyboard flag and the input panel in step with the soft keyboard, and shows
 * the left count text only while the keyboard is hidden.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.utils.SoftKeyboardHelper;

class LiveSoftKeyboardListener implements SoftKeyboardHelper.OnSoftKeyBoardChangeListener {

    final LiveAct activity;

    LiveSoftKeyboardListener(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void keyBoardShow(int height) {
        activity.mIsKeyboard = true;
        // The panel is switched and focused only when the title is not visible.
        if (activity.viewModel.titleVisibility.get() != View.VISIBLE) {
            activity.binding.inputPanel.setType();
            activity.binding.inputPanel.getRequestFocus();
        }
        activity.binding.leftCountText.setVisibility(View.GONE);
        // An emoji board visibility of 0 equals View.VISIBLE, so the emoji button is set while the
        // board is shown.
        if (activity.binding.inputPanel.getEmojiBoardVib() == 0) {
            activity.binding.inputPanel.setOnEmojiBtn();
        }

    }

    @Override
    public void keyBoardHide(int height) {
        activity.mIsKeyboard = false;
        // The ban view is hidden only when the emoji board is open.
        if (activity.binding.inputPanel.getIsEmojiBoard()) {
            activity.viewModel.banVisibility.set(View.GONE);
        }
        activity.binding.leftCountText.setVisibility(View.VISIBLE);
    }
}
