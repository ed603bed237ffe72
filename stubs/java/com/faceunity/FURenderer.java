// Stand-in for the FaceUnity beauty SDK (com.faceunity): a renderer with no face tracking or
// drawing. It keeps the effect, filter, beauty and makeup settings it is given, and every draw
// call hands back the texture it was given, unchanged.
package com.faceunity;

import android.content.Context;

import com.faceunity.entity.Effect;
import com.faceunity.entity.Filter;
import com.faceunity.entity.MakeupItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FURenderer implements OnFUControlListener {

    /** Told how many faces are tracked; with no tracking here it is never told. */
    public interface OnTrackingStatusChangedListener {
        void onTrackingStatusChanged(int status);
    }

    private final int maxFaces;
    private final int inputTextureType;
    private int inputProp;
    private int cameraType;
    private int trackOrientation;
    private boolean itemsLoaded;
    private Effect effect;
    private long musicTime;
    private Filter filter;
    private List<MakeupItem> makeupItems;
    /** The beauty levels by name (filter level, blur, eye enlarging...). */
    private final Map<String, Float> levels = new HashMap<>();

    private FURenderer(Builder builder) {
        maxFaces = builder.maxFaces;
        inputTextureType = builder.inputTextureType;
        inputProp = builder.inputPropOrientation;
    }

    public static class Builder {
        private int maxFaces = 1;
        private int inputTextureType;
        private int inputPropOrientation = 270;

        public Builder(Context context) {
        }

        public Builder maxFaces(int maxFaces) {
            this.maxFaces = maxFaces;
            return this;
        }

        /** 0 for a 2D texture, 1 for an external (camera) texture. */
        public Builder inputTextureType(int inputTextureType) {
            this.inputTextureType = inputTextureType;
            return this;
        }

        /** The camera's orientation in degrees. */
        public Builder inputPropOrientation(int orientation) {
            this.inputPropOrientation = orientation;
            return this;
        }

        public FURenderer build() {
            return new FURenderer(this);
        }
    }

    public void onSurfaceCreated() {
        loadItems();
    }

    public void onSurfaceDestroyed() {
        destroyItems();
    }

    public void loadItems() {
        itemsLoaded = true;
    }

    public void destroyItems() {
        itemsLoaded = false;
    }

    public int onDrawFrame(int texId, int width, int height) {
        return texId;
    }

    public int onDrawFrame(byte[] img, int texId, int width, int height) {
        return texId;
    }

    public int onDrawFrameByFBO(byte[] img, int texId, int width, int height) {
        return texId;
    }

    public void setTrackOrientation(int rotation) {
        trackOrientation = rotation;
    }

    public void setInputProp(int inputProp) {
        this.inputProp = inputProp;
    }

    public void setCurrentCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    public void onCameraChange(int cameraType, int inputProp) {
        this.cameraType = cameraType;
        this.inputProp = inputProp;
    }

    @Override
    public void onEffectSelected(Effect effect) {
        this.effect = effect;
    }

    @Override
    public void onMusicFilterTime(long time) {
        musicTime = time;
    }

    @Override
    public void onFilterNameSelected(Filter filter) {
        this.filter = filter;
    }

    @Override
    public void onFilterLevelSelected(float level) {
        levels.put("filter_level", level);
    }

    @Override
    public void onSkinDetectSelected(float isOpen) {
        levels.put("skin_detect", isOpen);
    }

    @Override
    public void onHeavyBlurSelected(float isOpen) {
        levels.put("heavy_blur", isOpen);
    }

    @Override
    public void onBlurLevelSelected(float level) {
        levels.put("blur_level", level);
    }

    @Override
    public void onFaceShapeSelected(float faceShape) {
        levels.put("face_shape", faceShape);
    }

    @Override
    public void onEyeEnlargeSelected(float level) {
        levels.put("eye_enlarging", level);
    }

    @Override
    public void onCheekThinningSelected(float level) {
        levels.put("cheek_thinning", level);
    }

    @Override
    public void onIntensityChinSelected(float level) {
        levels.put("intensity_chin", level);
    }

    @Override
    public void onIntensityForeheadSelected(float level) {
        levels.put("intensity_forehead", level);
    }

    @Override
    public void onIntensityNoseSelected(float level) {
        levels.put("intensity_nose", level);
    }

    @Override
    public void onIntensityMouthSelected(float level) {
        levels.put("intensity_mouth", level);
    }

    @Override
    public void onMakeupBatchSelected(List<MakeupItem> makeupItems) {
        this.makeupItems = makeupItems;
    }

    @Override
    public void onMakeupOverallLevelChanged(float level) {
        levels.put("makeup_level", level);
    }
}
