package unnamed;

class ReleaseRequestTask implements Runnable {
    final SurfaceTextureHelper          owner;

    ReleaseRequestTask(SurfaceTextureHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Set before the check, so a delivery in flight releases on completion instead of
        // delivering again.
        owner.released = true;
        // Release immediately if no frame is being delivered.
        if (!owner.deliveryPending) {
            owner.release();
        }
    }
}
