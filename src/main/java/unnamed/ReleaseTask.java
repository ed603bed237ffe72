/*
 * Final teardown of the helper. It throws while a delivery is outstanding or before released is
 * set. Otherwise it deletes the GL texture, releases the SurfaceTexture and EGL resources, and
 * quits the handler's looper.
 */
package unnamed;

import android.opengl.GLES20;

class ReleaseTask implements Runnable {
    final SurfaceTextureHelper          owner;

    ReleaseTask(SurfaceTextureHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.deliveryPending || !owner.released) {
            throw new IllegalStateException("Unexpected release.");
        }
        GLES20.glDeleteTextures(1, new int[] {owner.textureId}, 0);
        owner.surfaceTexture.release();
        owner.eglBase.release();
        owner.handler.getLooper().quit();
    }
}
