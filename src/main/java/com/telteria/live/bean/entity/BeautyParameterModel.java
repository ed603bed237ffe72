package com.telteria.live.bean.entity;

import com.faceunity.entity.Filter;
import com.telteria.live.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Beauty settings chosen in the beauty panel, kept for the whole process. Box values run from 0
 * to 1; the chin, forehead and mouth boxes are neutral at 0.5 and every other box is off at 0,
 * except the face shape box, which holds the index of the chosen shape.
 */
public class BeautyParameterModel {

    /** Skin detection, 1 on and 0 off. */
    public static float sSkinDetect = 0f;
    /** Heavy blur, 1 on and 0 off. */
    public static float sHeavyBlur = 0f;
    /** The chosen filter, null until one is picked. */
    public static Filter sFilterName;
    /** Makeup strength by makeup name. */
    public static Map<String, Float> sBatchMakeupLevel = new HashMap<>();

    /** Index of the default shape in the face shape buttons. */
    private static final float DEFAULT_FACE_SHAPE = 3f;
    private static final float NEUTRAL = 0.5f;

    /** Values of the other boxes by box id. */
    private static final Map<Integer, Float> sValues = new HashMap<>();

    /**
     * The stored value of a beauty box; a box never set gives its starting value.
     */
    public static float getValue(int checkedBeautyBoxId) {
        if (checkedBeautyBoxId == R.id.beauty_box_skin_detect) {
            return sSkinDetect;
        }
        if (checkedBeautyBoxId == R.id.beauty_box_heavy_blur) {
            return sHeavyBlur;
        }
        Float value = sValues.get(checkedBeautyBoxId);
        return value != null ? value : defaultValue(checkedBeautyBoxId);
    }

    public static void setValue(int checkedBeautyBoxId, float value) {
        if (checkedBeautyBoxId == R.id.beauty_box_skin_detect) {
            sSkinDetect = value;
        } else if (checkedBeautyBoxId == R.id.beauty_box_heavy_blur) {
            sHeavyBlur = value;
        } else {
            sValues.put(checkedBeautyBoxId, value);
        }
    }

    private static float defaultValue(int checkedBeautyBoxId) {
        if (checkedBeautyBoxId == R.id.beauty_box_face_shape) {
            return DEFAULT_FACE_SHAPE;
        }
        if (checkedBeautyBoxId == R.id.beauty_box_intensity_chin
                || checkedBeautyBoxId == R.id.beauty_box_intensity_forehead
                || checkedBeautyBoxId == R.id.beauty_box_intensity_mouth) {
            return NEUTRAL;
        }
        return 0f;
    }
}
