/*
 * Switches the heavy blur box between its normal and double mode. The mode is stored as 1.0 or 0.0
 * in the shared BeautyParameterModel.sHeavyBlur, the matching description is shown and the box is
 * selected. The level is then applied, and the value is passed on when a beauty listener is set.
 */
package com.telteria.live.control;

import com.telteria.live.R;
import com.telteria.live.bean.entity.BeautyParameterModel;
import com.telteria.live.view.BeautyBox;

class BeautyBoxDoubleChangeListener implements BeautyBox.BeautyBoxDoubleListener {
    final BeautyControlView beautyView;

    BeautyBoxDoubleChangeListener(BeautyControlView beautyControlView) {
        this.beautyView = beautyControlView;
    }

    @Override
    public void onDoubleChanged(BeautyBox beautyBox, boolean doubleSkin) {
        BeautyParameterModel.sHeavyBlur = doubleSkin ? 1.0f : 0.0f;
        // The text follows the stored float, so 0.0 shows the normal text and 1.0 the double text.
        beautyView.setDescriptionShowStr(BeautyParameterModel.sHeavyBlur == 0.0f ? R.string.beauty_box_heavy_blur_normal_text : R.string.beauty_box_heavy_blur_double_text);
        BeautyControlView.setBeautyBoxSelected(beautyView, R.id.beauty_box_heavy_blur);
        beautyView.onChangeFaceBeautyLevel(R.id.beauty_box_heavy_blur);
        // The blur value is stored and applied even when no beauty listener is set; only this
        // report is skipped.
        if (beautyView.beautyListener != null) {
            beautyView.beautyListener.onHeavyBlurSelected(BeautyParameterModel.sHeavyBlur);
        }
    }
}
