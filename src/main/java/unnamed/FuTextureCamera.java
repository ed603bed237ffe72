package unnamed;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;

import java.io.IOException;

import io.agora.rtc.mediaio.MediaIO;

/**
 * Camera video source for a live room: the front camera (at first) previews into the source's
 * texture and, as NV21 bytes, into a buffer; each frame goes through the capture callback (the
 * beauty renderer), whose texture is sent to the engine. Without a callback the camera texture is
 * sent as it is. Camera work runs on the source's texture thread.
 */
public class FuTextureCamera extends VideoSource {

    private static final String TAG = "FuTextureCamera";

    private final Context context;
    private final int width;
    private final int height;
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private int cameraOrientation;
    private Camera camera;
    private byte[] previewBuffer;
    private int previewWidth;
    private int previewHeight;
    private volatile CaptureCallback captureCallback;
    /** True between the engine's start and stop of capture. */
    private volatile boolean capturing;

    /**
     * @param width  preview width asked of the camera, e.g. 1280
     * @param height preview height asked of the camera, e.g. 720
     */
    public FuTextureCamera(Context context, int width, int height) {
        super(null);
        this.context = context.getApplicationContext();
        this.width = width;
        this.height = height;
    }

    public void setOnCaptureListener(CaptureCallback callback) {
        captureCallback = callback;
    }

    /**
     * Changes to the other camera; the callback hears the new facing and orientation.
     */
    public void switchCameraFacing() {
        getSurfaceTextureHelper().getHandler().post(() -> {
            boolean running = camera != null;
            closeCamera();
            cameraFacing = cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            if (running) {
                openCamera();
            }
            CaptureCallback callback = captureCallback;
            if (callback != null) {
                callback.onCameraSwitched(cameraFacing, cameraOrientation);
            }
        });
    }

    /**
     * Releases the camera while the screen is paused; the engine's next start opens it again.
     */
    public void onPause() {
        getSurfaceTextureHelper().getHandler().post(this::closeCamera);
    }

    /**
     * Opens the camera again after onPause, if the engine is capturing.
     */
    public void onResume() {
        getSurfaceTextureHelper().getHandler().post(() -> {
            if (capturing) {
                openCamera();
            }
        });
    }

    /**
     * Closes the camera for good when the room is left; frames stop until the engine starts
     * capture again.
     */
    public void release() {
        capturing = false;
        getSurfaceTextureHelper().getHandler().post(this::closeCamera);
    }

    @Override
    protected boolean onCapturerOpened() {
        capturing = true;
        getSurfaceTextureHelper().getHandler().post(this::openCamera);
        return true;
    }

    @Override
    protected void onCapturerClosed() {
        capturing = false;
        getSurfaceTextureHelper().getHandler().post(this::closeCamera);
    }

    private void openCamera() {
        if (camera != null) {
            return;
        }
        int cameraId = 0;
        try {
            cameraId = findCamera(cameraFacing);
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewSize(width, height);
            parameters.setPreviewFormat(ImageFormat.NV21);
            camera.setParameters(parameters);
            // The camera may pick another size than the one asked for.
            Camera.Size size = camera.getParameters().getPreviewSize();
            previewWidth = size.width;
            previewHeight = size.height;
            previewBuffer = new byte[previewWidth * previewHeight * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
            camera.addCallbackBuffer(previewBuffer);
            camera.setPreviewCallbackWithBuffer((data, cam) -> cam.addCallbackBuffer(data));
            camera.setPreviewTexture(getSurfaceTextureHelper().getSurfaceTexture());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot open camera " + cameraId, e);
            closeCamera();
            return;
        }
        CaptureCallback callback = captureCallback;
        if (callback != null) {
            callback.onCapturerStarted();
        }
    }

    private void closeCamera() {
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.setPreviewCallbackWithBuffer(null);
        camera.release();
        camera = null;
        CaptureCallback callback = captureCallback;
        if (callback != null) {
            callback.onCapturerStopped();
        }
    }

    private int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                cameraOrientation = info.orientation;
                return id;
            }
        }
        Camera.getCameraInfo(0, info);
        cameraOrientation = info.orientation;
        return 0;
    }

    @Override
    public void onTextureFrameAvailable(int oesTextureId, float[] transformMatrix, long timestampNs) {
        if (camera == null) {
            getSurfaceTextureHelper().returnTextureFrame();
            return;
        }
        CaptureCallback callback = captureCallback;
        if (callback != null && previewBuffer != null) {
            int texture = callback.onTextureBufferAvailable(oesTextureId, previewBuffer, previewWidth, previewHeight);
            deliverTextureFrame(texture, MediaIO.PixelFormat.TEXTURE_2D, previewWidth, previewHeight,
                    cameraOrientation, timestampNs, transformMatrix);
        } else {
            deliverTextureFrame(oesTextureId, MediaIO.PixelFormat.TEXTURE_OES, previewWidth, previewHeight,
                    cameraOrientation, timestampNs, transformMatrix);
        }
    }
}
