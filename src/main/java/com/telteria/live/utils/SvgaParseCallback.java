/*
 * Plays a parsed local gift file in the manager's view with no dynamic content. On a parse failure
 * it drops the queue head and calls parseSVGA for the next gift. This repeats until a file parses
 * or the queue is empty, and then stopSVGA runs.
 */
package com.telteria.live.utils;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

class SvgaParseCallback implements SvgaParser.ParseCallback {
    final GiftAnimationManager manager;

    SvgaParseCallback(GiftAnimationManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        SVGADrawable drawable = new SVGADrawable(videoItem);

        manager.svgaImageView.setImageDrawable(drawable);

        manager.svgaImageView.startAnimation();
    }

    @Override
    public void onError() {
        if (manager.gifts.size() > 0) {
            manager.gifts.remove(0);
            manager.parseSVGA();
        } else {
            manager.stopSVGA();
        }
    }
}
