/*
 * Promotes the pending listener to active and empties the pending slot. A frame already flagged is
 * latched with updateTexImage and cleared without ever reaching the new listener.
 */
package unnamed;

import android.util.Log;

class PendingListenerTask implements Runnable {
    final SurfaceTextureHelper          owner;

    PendingListenerTask(SurfaceTextureHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Log.d("FuSurfaceTextureHelper", "Setting listener to " + owner.pendingListener);
        owner.listener = owner.pendingListener;
        owner.pendingListener = null;
        // Latch a frame that arrived before the listener was set.
        if (owner.frameAvailable) {
            owner.updateTexImage();
            owner.frameAvailable = false;
        }
    }
}
