/*
 * Drops both the active and the pending frame listener, so later frames reach neither.
 */
package unnamed;

class ListenerClearTask implements Runnable {
    final SurfaceTextureHelper          owner;

    ListenerClearTask(SurfaceTextureHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener = null;
        owner.pendingListener = null;
    }
}
