// Stand-in for the FaceUnity beauty SDK (com.faceunity): what the beauty and effect panels set on a renderer. Levels run from 0 to 1.
package com.faceunity;

import com.faceunity.entity.Effect;
import com.faceunity.entity.Filter;
import com.faceunity.entity.MakeupItem;

import java.util.List;

public interface OnFUControlListener {

    void onEffectSelected(Effect effect);

    /** The play position (ms) of the music an effect follows. */
    void onMusicFilterTime(long time);

    void onFilterNameSelected(Filter filter);

    void onFilterLevelSelected(float level);

    void onSkinDetectSelected(float isOpen);

    void onHeavyBlurSelected(float isOpen);

    void onBlurLevelSelected(float level);

    void onFaceShapeSelected(float faceShape);

    void onEyeEnlargeSelected(float level);

    void onCheekThinningSelected(float level);

    void onIntensityChinSelected(float level);

    void onIntensityForeheadSelected(float level);

    void onIntensityNoseSelected(float level);

    void onIntensityMouthSelected(float level);

    void onMakeupBatchSelected(List<MakeupItem> makeupItems);

    void onMakeupOverallLevelChanged(float level);
}
