package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.FutureTask;

import io.agora.rtc.gl.EglBase;

/**
 * Owns a SurfaceTexture backed by an OES texture on a thread of its own with its own EGL context,
 * and hands each new frame to one listener on that thread. At most one frame is out at a time:
 * after onTextureFrameAvailable the listener must call returnTextureFrame before the next frame is
 * delivered; frames arriving meanwhile are latched and only the newest is delivered.
 */
public class SurfaceTextureHelper {

    public interface OnTextureFrameAvailableListener {
        /**
         * Called on the helper's thread with the OES texture, its transform and timestamp (ns).
         */
        void onTextureFrameAvailable(int oesTextureId, float[] transformMatrix, long timestampNs);
    }

    final Handler handler;
    final EglBase eglBase;
    final SurfaceTexture surfaceTexture;
    final int textureId;
    final float[] transformMatrix = new float[16];

    OnTextureFrameAvailableListener listener;
    /** Listener waiting to be installed on the helper's thread. */
    OnTextureFrameAvailableListener pendingListener;
    boolean frameAvailable;
    boolean deliveryPending;
    boolean released;

    /**
     * Makes a helper on a new thread named threadName, sharing textures with sharedContext (null
     * for none). Returns null if the EGL or texture setup fails.
     */
    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        FutureTask<SurfaceTextureHelper> task = new FutureTask<>(new SurfaceTextureHelperCreator(sharedContext, handler, threadName));
        handler.post(task);
        try {
            return task.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            thread.quit();
            return null;
        } catch (java.util.concurrent.ExecutionException e) {
            thread.quit();
            return null;
        }
    }

    /**
     * Must run on the handler's thread. On failure the EGL context is released, the thread's
     * looper quit, and the RuntimeException passed on.
     */
    SurfaceTextureHelper(EglBase.Context sharedContext, Handler handler) {
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("SurfaceTextureHelper must be created on the handler thread");
        }
        this.handler = handler;
        eglBase = EglBase.create(sharedContext, EglBase.CONFIG_PIXEL_BUFFER);
        try {
            // A dummy surface is needed to make the context current.
            eglBase.createDummyPbufferSurface();
            eglBase.makeCurrent();
        } catch (RuntimeException e) {
            eglBase.release();
            handler.getLooper().quit();
            throw e;
        }
        textureId = generateOesTexture();
        surfaceTexture = new SurfaceTexture(textureId);
        // Made on the handler's thread, so frames are announced on its looper.
        surfaceTexture.setOnFrameAvailableListener(new FrameAvailableListener(this));
    }

    private static int generateOesTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        int id = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, id);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return id;
    }

    /**
     * Starts delivering frames to listener. Only one listener at a time.
     */
    public void startListening(OnTextureFrameAvailableListener listener) {
        if (this.listener != null || this.pendingListener != null) {
            throw new IllegalStateException("SurfaceTextureHelper listener has already been set.");
        }
        pendingListener = listener;
        handler.post(new PendingListenerTask(this));
    }

    /**
     * Stops delivering frames; a listener not yet installed is dropped too.
     */
    public void stopListening() {
        // Done before this returns (at once where the thread has ended), so that a listener may be
        // set again right after.
        java.util.concurrent.CountDownLatch cleared = new java.util.concurrent.CountDownLatch(1);
        if (handler.getLooper().getThread() == Thread.currentThread() || !handler.postAtFrontOfQueue(() -> {
            new ListenerClearTask(this).run();
            cleared.countDown();
        })) {
            new ListenerClearTask(this).run();
            return;
        }
        try {
            cleared.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The listener is done with the last delivered frame.
     */
    public void returnTextureFrame() {
        handler.post(new TextureDeliveryDoneTask(this));
    }

    /**
     * Releases the texture, the SurfaceTexture, the EGL context and the thread, once any frame
     * out is returned.
     */
    public void dispose() {
        handler.post(new ReleaseRequestTask(this));
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public Handler getHandler() {
        return handler;
    }

    public EglBase.Context getEglContext() {
        return eglBase.getEglBaseContext();
    }

    final void tryDeliverTextureFrame() {
        FrameDeliveryTask task = new FrameDeliveryTask(this);
        if (Looper.myLooper() == handler.getLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    final void updateTexImage() {
        surfaceTexture.updateTexImage();
    }

    final void release() {
        ReleaseTask task = new ReleaseTask(this);
        if (Looper.myLooper() == handler.getLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }
}
