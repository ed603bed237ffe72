/*
 * Handles a choice in the face shape box group of a BeautyControlView. Both sub-panels are hidden
 * first. The face shape box then reopens its own panel and restores its saved radio choice, while
 * any other box is only marked selected. The level is reapplied in both cases.
 */
package com.telteria.live.control;

import android.view.View;

import com.telteria.live.R;
import com.telteria.live.bean.entity.BeautyParameterModel;
import com.telteria.live.view.BeautyBoxGroup;

/***
 * 脸型美颜
 */
class BeautyFaceShapeCheckListener implements BeautyBoxGroup.BeautyBoxGroupListener {

    final BeautyControlView beautyView;

    BeautyFaceShapeCheckListener(BeautyControlView beautyControlView) {
        this.beautyView = beautyControlView;
    }

    @Override
    public void onCheckedChanged(BeautyBoxGroup group, int checkedId) {
        beautyView.faceShapeLayout.setVisibility(View.GONE);
        beautyView.filterLevelLayout.setVisibility(View.GONE);
        if (checkedId == R.id.beauty_box_face_shape) {
            beautyView.faceShapeLayout.setVisibility(View.VISIBLE);
            // The saved value is a position in faceShapeIds held as a float, as
            // FaceShapeRadioListener stores it. Casting it to int gives the list index, so a
            // stored 2.0 picks the third id.
            float ratio = BeautyParameterModel.getValue(R.id.beauty_box_face_shape);
            beautyView.updateFaceShapeCheckedLine((Integer) BeautyControlView.faceShapeIds.get((int) ratio));
            // The underline is placed before the radio group is checked, so it follows the
            // restored button.
            beautyView.faceShapeRadioGroup.check((Integer) BeautyControlView.faceShapeIds.get((int) ratio));
        } else {
            BeautyControlView.setBeautyBoxSelected(beautyView, checkedId);
        }
        beautyView.onChangeFaceBeautyLevel(checkedId);
    }
}
