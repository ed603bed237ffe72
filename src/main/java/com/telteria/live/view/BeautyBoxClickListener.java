/*
 * Implements View.OnClickListener for a BeautyBox, holding the box in a final field.
 */
package com.telteria.live.view;

import android.view.View;

class BeautyBoxClickListener implements View.OnClickListener {

    final BeautyBox box;

    BeautyBoxClickListener(BeautyBox box) {
        this.box = box;
    }

    @Override
    public void onClick(View v) {
    }
}
