package unnamed;

import io.agora.rtc.gl.EglBase;
import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.mediaio.MediaIO;

/**
 * Video source for the RTC engine that produces frames as textures on the thread of a
 * SurfaceTextureHelper. The engine calls onInitialize, onStart, onStop and onDispose; a subclass
 * starts and stops capture into getSurfaceTextureHelper().getSurfaceTexture() and receives each
 * frame in onTextureFrameAvailable, where it passes the frame on with deliverTextureFrame.
 */
public abstract class VideoSource implements IVideoSource, SurfaceTextureHelper.OnTextureFrameAvailableListener {

    /** Told about captured frames and capture state; may replace each frame with its own. */
    public interface CaptureCallback {
        /**
         * A captured frame: the camera's OES texture and the same image as NV21 bytes. Returns the
         * id of a 2D texture with the image to send instead.
         */
        int onTextureBufferAvailable(int textureId, byte[] buffer, int width, int height);

        void onCapturerStarted();

        void onCapturerStopped();

        /** The camera changed to this facing (0 back, 1 front) with this orientation. */
        void onCameraSwitched(int facing, int orientation);
    }

    private final SurfaceTextureHelper surfaceTextureHelper;
    private IVideoFrameConsumer consumer;

    protected VideoSource(EglBase.Context sharedContext) {
        surfaceTextureHelper = SurfaceTextureHelper.create("VideoSource", sharedContext);
        if (surfaceTextureHelper == null) {
            throw new IllegalStateException("cannot set up the texture thread");
        }
    }

    public SurfaceTextureHelper getSurfaceTextureHelper() {
        return surfaceTextureHelper;
    }

    /** The EGL context the frames' textures live in, for a renderer that shows them. */
    public EglBase.Context getEglContext() {
        return surfaceTextureHelper.getEglContext();
    }

    /** Starts capturing; true if it started. */
    protected abstract boolean onCapturerOpened();

    protected abstract void onCapturerClosed();

    @Override
    public boolean onInitialize(IVideoFrameConsumer consumer) {
        this.consumer = consumer;
        return true;
    }

    @Override
    public boolean onStart() {
        if (!onCapturerOpened()) {
            return false;
        }
        surfaceTextureHelper.startListening(this);
        return true;
    }

    @Override
    public void onStop() {
        onCapturerClosed();
        surfaceTextureHelper.stopListening();
    }

    @Override
    public void onDispose() {
        consumer = null;
        surfaceTextureHelper.dispose();
    }

    @Override
    public int getBufferType() {
        return MediaIO.BufferType.TEXTURE.intValue();
    }

    /**
     * Hands a frame to the engine (if it is consuming) and returns the camera frame to the helper,
     * so the next one can come.
     */
    protected void deliverTextureFrame(int textureId, MediaIO.PixelFormat format, int width, int height,
                                       int rotation, long timestampNs, float[] transformMatrix) {
        IVideoFrameConsumer current = consumer;
        if (current != null) {
            current.consumeTextureFrame(textureId, format.intValue(), width, height, rotation,
                    timestampNs / 1000000, transformMatrix);
        }
        surfaceTextureHelper.returnTextureFrame();
    }
}
