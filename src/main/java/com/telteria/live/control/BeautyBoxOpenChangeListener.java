/*
 * Turns skin detection on or off when its box toggles. The state is saved as 1.0 or 0 in the
 * shared BeautyParameterModel.sSkinDetect, the open or close text is shown, and the skin detect
 * level is reapplied.
 */
package com.telteria.live.control;

import com.telteria.live.R;
import com.telteria.live.bean.entity.BeautyParameterModel;
import com.telteria.live.view.BeautyBox;

class BeautyBoxOpenChangeListener implements BeautyBox.BeautyBoxOpenListener {

    final BeautyControlView beautyView;

    BeautyBoxOpenChangeListener(BeautyControlView beautyControlView) {
        this.beautyView = beautyControlView;
    }

    @Override
    public void onOpenChanged(BeautyBox beautyBox, boolean open) {
        BeautyParameterModel.sSkinDetect = open ?  1.0f :0;
        beautyView.setDescriptionShowStr(BeautyParameterModel.sSkinDetect == 0 ? R.string
                .beauty_box_skin_detect_close : R.string.beauty_box_skin_detect_open);
        beautyView.onChangeFaceBeautyLevel(R.id.beauty_box_skin_detect);
    }


}
