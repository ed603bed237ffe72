/*
 * Runnable that tells the renderer's surfaceDestroyListener that the surface was destroyed; with
 * no listener set it does nothing.
 */
package com.telteria.live.customView;

class SurfaceDestroyTask implements Runnable {
    final CustomizedCameraRenderer renderer;

    SurfaceDestroyTask(CustomizedCameraRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void run() {
        if (renderer.surfaceDestroyListener != null) {
            renderer.surfaceDestroyListener.onSurfaceDestroy();
        }
    }
}
