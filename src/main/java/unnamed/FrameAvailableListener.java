/*
 * Receives frame notifications from a SurfaceTexture, marks a frame as waiting on the shared
 * helper, and immediately attempts delivery.
 */
package unnamed;

import android.graphics.SurfaceTexture;

class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    final SurfaceTextureHelper          owner;

    FrameAvailableListener(SurfaceTextureHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        owner.frameAvailable = true;
        owner.tryDeliverTextureFrame();
    }
}
