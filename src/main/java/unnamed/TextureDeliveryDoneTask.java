/*
 * Runs when the listener finishes a frame. It clears deliveryPending, then either completes a
 * requested release or tries to deliver the next waiting frame.
 */
package unnamed;

class TextureDeliveryDoneTask implements Runnable {
    final SurfaceTextureHelper          owner;

    TextureDeliveryDoneTask(SurfaceTextureHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if(owner.released) {
            owner.deliveryPending = false;
            owner.release();
        } else {
            owner.deliveryPending = false;
            owner.tryDeliverTextureFrame();
        }
    }
}
