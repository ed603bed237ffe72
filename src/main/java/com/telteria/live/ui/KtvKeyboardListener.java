package com.telteria.live.ui;

import android.animation.ObjectAnimator;

import com.telteria.live.imUtils.InputPanel;
import com.telteria.live.model.KtvModel;
import com.telteria.live.utils.SoftKeyboardHelper;

import unnamed.KtvBinding;

/**
 * Slides the input panel and message list up with the soft keyboard and back down when it hides,
 * each over 100 ms.
 */
class KtvKeyboardListener implements SoftKeyboardHelper.OnSoftKeyBoardChangeListener {
    final KtvAct activity;

    KtvKeyboardListener(KtvAct act) {
        this.activity = act;
    }

    @Override
    public void keyBoardShow(int height) {
        this.activity.mIsKeyboard = true;
        // Room type 0 skips switching the panel type and requesting focus; any other type does
        // both.
        if (((KtvModel) this.activity.viewModel).roomType.get() != 0) {
            ((KtvBinding) this.activity.binding).inputPanel.setType();
            ((KtvBinding) this.activity.binding).inputPanel.getRequestFocus();
        }
        // Animates from 0 to -height, so a 300 px keyboard lifts the panel by 300 px.
        ObjectAnimator.ofFloat(((KtvBinding) this.activity.binding).inputPanel, "translationY", 0.0f, (float) (-height)).setDuration(100L).start();
        ObjectAnimator.ofFloat(((KtvBinding) this.activity.binding).messageList, "translationY", 0.0f, (float) (-height)).setDuration(100L).start();
    }

    @Override
    public void keyBoardHide(int height) {
        this.activity.mIsKeyboard = false;
        // If the emoji board is open when the keyboard hides, the input is also hidden (8 is
        // View.GONE).
        if (((KtvBinding) this.activity.binding).inputPanel.getIsEmojiBoard()) {
            ((KtvModel) this.activity.viewModel).inputVisibility.set(8);
        }
        ObjectAnimator.ofFloat(((KtvBinding) this.activity.binding).inputPanel, "translationY", (float) (-height), 0.0f).setDuration(100L).start();
        ObjectAnimator.ofFloat(((KtvBinding) this.activity.binding).messageList, "translationY", (float) (-height), 0.0f).setDuration(100L).start();
    }
}
