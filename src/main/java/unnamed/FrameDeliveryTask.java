/*
 * Hands one waiting frame to the helper's listener. It acts only when the helper is not released,
 * a frame is flagged, no earlier delivery is outstanding and a listener exists. It then marks
 * delivery pending, latches the image, and passes the texture id, transform matrix and timestamp.
 */
package unnamed;

class FrameDeliveryTask implements Runnable {

    final SurfaceTextureHelper          owner;

    FrameDeliveryTask(SurfaceTextureHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.released && owner.frameAvailable && !owner.deliveryPending && owner.listener != null) {
            owner.deliveryPending = true;
            owner.frameAvailable = false;
            owner.updateTexImage();

            owner.surfaceTexture.getTransformMatrix(owner.transformMatrix);
            long timestamp = owner.surfaceTexture.getTimestamp();
            owner.listener.onTextureFrameAvailable(owner.textureId, owner.transformMatrix, timestamp);
        }
    }
}
