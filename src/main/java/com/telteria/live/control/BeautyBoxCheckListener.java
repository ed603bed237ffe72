/*
 * Handles a new choice in the skin beauty box group of a BeautyControlView. The face shape and
 * filter level panels are hidden first, then the chosen box is marked and its level applied.
 */
package com.telteria.live.control;

import android.view.View;

import com.telteria.live.R;
import com.telteria.live.view.BeautyBoxGroup;

/***
 * 美肤
 */
class BeautyBoxCheckListener implements BeautyBoxGroup.BeautyBoxGroupListener {
    final BeautyControlView beautyView;

    BeautyBoxCheckListener(BeautyControlView beautyControlView) {
        this.beautyView = beautyControlView;
    }

    @Override
    public void onCheckedChanged(BeautyBoxGroup group, int checkedId) {
        beautyView.faceShapeLayout.setVisibility(View.GONE);
        beautyView.filterLevelLayout.setVisibility(View.GONE);
        // The skin detect box is left out, so it gets no selection mark or level change from this
        // path.
        if (checkedId != R.id.beauty_box_skin_detect) {
            BeautyControlView.setBeautyBoxSelected(beautyView, checkedId);
            beautyView.onChangeFaceBeautyLevel(checkedId);
        }
    }
}
