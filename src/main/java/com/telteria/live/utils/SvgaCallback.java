package com.telteria.live.utils;

import com.opensource.svgaplayer.SVGACallback;

/**
 * Moves GiftAnimationManager's queue on when an animation has played through once.
 */
class SvgaCallback implements SVGACallback {
    final GiftAnimationManager manager;

    SvgaCallback(GiftAnimationManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPause() {
    }

    /**
     * After a marquee the manager is back in gift mode with its repeat count cleared; after a
     * gift the head entry is dropped. Then the next queued gift is parsed, or playback stops when
     * none is left.
     */
    @Override
    public void onFinished() {
        if (manager.animationState == 1) {
            manager.animationState = 0;
            manager.playingPaths.clear();
        } else if (manager.gifts.size() > 0) {
            manager.gifts.remove(0);
            if (manager.gifts.size() == 0) {
                manager.playingPaths.clear();
            }
        }
        manager.parseSVGA();
    }

    /**
     * An animation is shown once: reaching its end while looping counts as finished.
     */
    @Override
    public void onRepeat() {
        onFinished();
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
