/*
 * Places the underline view of BeautyControlView beneath a face shape radio button. The line is
 * sized to the button's text width and centred under the button. It reads getLeft and getWidth,
 * which only hold real values after layout, which suits running it as a posted Runnable.
 */
package com.telteria.live.control;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

class BeautyLineWidthRunnable implements Runnable {
    final BeautyControlView beautyView;

    final int buttonId;

    BeautyLineWidthRunnable(BeautyControlView beautyControlView, int buttonId) {
        this.beautyView = beautyControlView;
        this.buttonId = buttonId;
    }

    @Override
    public void run() {
        RadioButton faceShapeRadioButton = (RadioButton) beautyView.findViewById(buttonId);
        // The cast needs lineView to sit in a RelativeLayout, since it sets leftMargin on
        // RelativeLayout params.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) beautyView.lineView.getLayoutParams();
        // A missing or GONE button collapses the line to width 0 and left margin 0.
        int width = faceShapeRadioButton != null && faceShapeRadioButton.getVisibility() != View
                .GONE ? (int) faceShapeRadioButton.getPaint()
                .measureText(faceShapeRadioButton.getText().toString()) : 0;
        layoutParams.width = width;
        // Example: a button at left 200 that is 120 wide, with text 80 wide, gives a margin of 200
        // + (120 - 80) / 2 = 220.
        layoutParams.leftMargin = faceShapeRadioButton != null && faceShapeRadioButton
                .getVisibility() != View
                .GONE ? faceShapeRadioButton
                .getLeft() + (faceShapeRadioButton.getWidth() - width) / 2 : 0;
        beautyView.lineView.setLayoutParams(layoutParams);
    }
}
