// Stand-in for PictureSelector (com.luck.picture.lib): the picker's settings, then forResult()
// starts PictureSelectorActivity. Camera, crop and preview settings are taken and have no
// effect: the stand-in has no camera and crops nothing.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    private final Activity activity;
    private final int mimeType;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int minSelectNum;
    private int maxSelectNum = 9;
    private boolean compress;
    private final ArrayList<String> selected = new ArrayList<>();

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    /** PictureConfig.SINGLE or MULTIPLE. */
    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel minSelectNum(int num) {
        minSelectNum = num;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int num) {
        maxSelectNum = num;
        return this;
    }

    /** The picker starts with these files checked. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> media) {
        selected.clear();
        if (media != null) {
            for (LocalMedia item : media) {
                if (item.getPath() != null) {
                    selected.add(item.getPath());
                }
            }
        }
        return this;
    }

    /** With compression each result also carries a compress path (here the picked file itself). */
    public PictureSelectionModel compress(boolean enable) {
        compress = enable;
        return this;
    }

    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float multiplier) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean enable) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean enable) {
        return this;
    }

    /** Starts the picker; its result comes back to the activity under requestCode. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_MIME_TYPE, mimeType)
                .putExtra(PictureSelectorActivity.EXTRA_MODE, selectionMode)
                .putExtra(PictureSelectorActivity.EXTRA_MIN, minSelectNum)
                .putExtra(PictureSelectorActivity.EXTRA_MAX, maxSelectNum)
                .putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress)
                .putStringArrayListExtra(PictureSelectorActivity.EXTRA_SELECTED, selected);
        activity.startActivityForResult(intent, requestCode);
    }
}
