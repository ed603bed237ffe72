package com.telteria.live.ui;

import android.content.Context;

import com.faceunity.FURenderer;
import com.telteria.live.utils.magic.MagicEffectModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Face effect engines of the video editor: one renderer for the preview and one for the save,
 * each set up when its surface is created and dropped when it is destroyed, and the magic effects
 * laid on time ranges of the video.
 */
class FuSDKManager {

    private final Context context;
    private FURenderer previewFilterEngine;
    private FURenderer saveFilterEngine;
    /**
     * In the order they were added; a later effect covers an earlier one where they overlap.
     */
    private final List<MagicEffectModel> magicModels = new ArrayList<>();

    FuSDKManager(Context context) {
        this.context = context;
    }

    void setupPreviewFilterEngine() {
        previewFilterEngine = new FURenderer.Builder(context).build();
    }

    FURenderer getPreviewFilterEngine() {
        return previewFilterEngine;
    }

    void destroyPreviewFilterEngine() {
        if (previewFilterEngine != null) {
            previewFilterEngine.destroyItems();
            previewFilterEngine = null;
        }
    }

    void setupSaveFilterEngine() {
        saveFilterEngine = new FURenderer.Builder(context).build();
    }

    FURenderer getSaveFilterEngine() {
        return saveFilterEngine;
    }

    void destroySaveFilterEngine() {
        if (saveFilterEngine != null) {
            saveFilterEngine.destroyItems();
            saveFilterEngine = null;
        }
    }

    void addMagicModel(MagicEffectModel model) {
        magicModels.add(model);
    }

    /**
     * The effect added last, the one being drawn in while editing; null when there is none.
     */
    MagicEffectModel getLastMagicModel() {
        return magicModels.isEmpty() ? null : magicModels.get(magicModels.size() - 1);
    }

    /**
     * The effect whose range holds this position in ms, the latest added first; null for none.
     */
    MagicEffectModel findMagicModelWithPosition(long position) {
        for (int i = magicModels.size() - 1; i >= 0; i--) {
            MagicEffectModel model = magicModels.get(i);
            if (position >= model.getTimeRange().startTime && position < model.getTimeRange().endTime) {
                return model;
            }
        }
        return null;
    }

    void clearMagicModels() {
        magicModels.clear();
    }
}
