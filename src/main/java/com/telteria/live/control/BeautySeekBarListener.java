/*
 * Applies drags of the beauty seek bar to whichever bottom tab is checked in BeautyControlView.
 * The skin beauty and face shape tabs save the ratio for their checked box and reapply it. The
 * filter tab sets the filter level. The makeup tab saves a level per makeup, rescales each item
 * and notifies the beauty listener.
 */
package com.telteria.live.control;

import com.faceunity.entity.FaceMakeup;
import com.faceunity.entity.MakeupItem;
import com.telteria.live.R;
import com.telteria.live.bean.entity.BeautyParameterModel;
import com.telteria.live.bean.entity.FaceMakeupEnum;
import com.telteria.live.seekbar.DiscreteSeekBar;

import java.util.List;

class BeautySeekBarListener extends DiscreteSeekBar.DiscreteSeekBarListener {
    final BeautyControlView beautyView;

    BeautySeekBarListener(BeautyControlView beautyControlView) {
        this.beautyView = beautyControlView;
    }

    //拖动 SeekBar 的进度发生改变的回调函数
    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code is ignored, so only a user drag stores or applies values.
        if (!fromUser) {
            return;
        }

        // Distance from the bar's minimum over 100. For example, min -50 with progress 0 gives
        // 0.5, and min 0 with progress 70 gives 0.7.
        float ratio = 1f * (progress - seekBar.getMin()) / 100;
        if (beautyView.bottomRadioGroup.getCheckedCheckBoxId() == R.id.beauty_radio_skin_beauty) {
            //保存选中的美肤状态
            BeautyParameterModel.setValue(beautyView.skinBeautyBoxGroup.getCheckedBeautyBoxId(), ratio);

            beautyView.onChangeFaceBeautyLevel(beautyView.skinBeautyBoxGroup.getCheckedBeautyBoxId());
        } else if (beautyView.bottomRadioGroup.getCheckedCheckBoxId() == R.id.beauty_radio_face_shape) {
            //保存选中的脸形状态
            BeautyParameterModel.setValue(beautyView.faceShapeBoxGroup.getCheckedBeautyBoxId(), ratio);

            beautyView.onChangeFaceBeautyLevel(beautyView.faceShapeBoxGroup.getCheckedBeautyBoxId());
        } else if (beautyView.bottomRadioGroup.getCheckedCheckBoxId() == R.id.beauty_radio_filter) {
            //保存选中滤镜强度
            beautyView.filterLevelView.setFilterLevels(ratio);
        } else if (beautyView.bottomRadioGroup.getCheckedCheckBoxId() == R.id.beauty_radio_face_beauty) {
            // The makeup tab measures from zero instead of the bar's minimum.
            ratio = progress * 1f / 100;
            // Only the first selected makeup is read; its displayed name is the key its level is
            // saved under.
            FaceMakeup item = (FaceMakeup) beautyView.makeupGroup.getSelectedItems().valueAt(0);
            String nameStr = beautyView.getResources().getString(item.getNameId());
            BeautyParameterModel.sBatchMakeupLevel.put(nameStr, ratio);//保存当前妆容效果

            List<MakeupItem> makeupItems = item.getMakeupItems();
            if (makeupItems != null) {
                for (MakeupItem items : makeupItems) {
                    // Each level is the item's default times ratio over the makeup's overall
                    // level, so a default of 0.8, ratio 0.5 and overall 1.0 give 0.4.
                    items.setLevel(items.getDefaultLevel() * ratio / FaceMakeupEnum.MAKEUP_OVERALL_LEVEL.get(item.getNameId()).floatValue());
                }
            }

            // The same ratio is reported both as the overall makeup level and as the filter level.
            beautyView.beautyListener.onMakeupOverallLevelChanged(ratio);
            beautyView.beautyListener.onFilterLevelSelected(ratio);
        }
    }
}
