package com.telteria.live.utils;

import android.hardware.Camera;

/**
 * Camera facts read through the platform camera API.
 */
public class CameraUtils {

    /**
     * Orientation in degrees (0, 90, 180 or 270) of the first camera with this facing
     * (Camera.CameraInfo.CAMERA_FACING_BACK 0, CAMERA_FACING_FRONT 1). With no such camera, the
     * usual value for that facing: 270 front, 90 back.
     */
    public static int getCameraOrientation(int cameraFacing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        int count = Camera.getNumberOfCameras();
        for (int id = 0; id < count; id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == cameraFacing) {
                return info.orientation;
            }
        }
        return cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90;
    }
}
