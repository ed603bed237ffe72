// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo): draws over each frame on the GL thread; onDrawFrame returns the texture to use.
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoFilterListener {
    void onSurfaceCreated();

    void onSurfaceChanged(int width, int height);

    int onDrawFrame(int texId, int texWidth, int texHeight, long timestampNs, float[] transformMatrix);

    void onSurfaceDestroy();
}
