// Stand-in for the SVGA player library (com.opensource.svgaplayer): told how an animation plays.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    /** The animation has stopped after its last loop. */
    void onFinished();

    /** A loop has ended and the next begins. */
    void onRepeat();

    void onStep(int frame, double percentage);
}
