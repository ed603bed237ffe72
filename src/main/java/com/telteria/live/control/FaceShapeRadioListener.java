/*
 * Applies a new face shape radio choice in BeautyControlView. The four option views show only for
 * face_shape_4. The choice is saved as its index in faceShapeIds, three levels are reapplied, and
 * the underline moves to the checked button.
 */
package com.telteria.live.control;

import android.view.View;
import android.widget.RadioGroup;

import com.telteria.live.R;
import com.telteria.live.bean.entity.BeautyParameterModel;

class FaceShapeRadioListener implements RadioGroup.OnCheckedChangeListener {

    final BeautyControlView beautyView;

    FaceShapeRadioListener(BeautyControlView beautyControlView) {
        this.beautyView = beautyControlView;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any choice other than face_shape_4 sets all four options to GONE, so they take no space.
        if(checkedId == R.id.face_shape_4) {
            beautyView.faceShapeOption1.setVisibility(View.VISIBLE);
            beautyView.faceShapeOption2.setVisibility(View.VISIBLE);
            beautyView.faceShapeOption3.setVisibility(View.VISIBLE);
            beautyView.faceShapeOption4.setVisibility(View.VISIBLE);
        } else {
            beautyView.faceShapeOption1.setVisibility(View.GONE);
            beautyView.faceShapeOption2.setVisibility(View.GONE);
            beautyView.faceShapeOption3.setVisibility(View.GONE);
            beautyView.faceShapeOption4.setVisibility(View.GONE);
        }
        // The choice is saved as a list position, not an id, and BeautyFaceShapeCheckListener
        // casts it back to pick the button. An id missing from faceShapeIds saves -1.
        BeautyParameterModel.setValue(R.id.beauty_box_face_shape, BeautyControlView.faceShapeIds.indexOf(checkedId));
        // Eye enlarge and cheek thinning are reapplied with the shape itself after every change.
        beautyView.onChangeFaceBeautyLevel(R.id.beauty_box_face_shape);
        beautyView.onChangeFaceBeautyLevel(R.id.beauty_box_eye_enlarge);
        beautyView.onChangeFaceBeautyLevel(R.id.beauty_box_cheek_thinning);
        beautyView.updateFaceShapeCheckedLine(checkedId);
    }

}
