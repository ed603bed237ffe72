/*
 * Plays a parsed remote SVGA in the manager's view. The drawable's dynamic entity supplies the
 * yellow-highlighted banner text and the circle drawer. A parse failure does nothing, so the view
 * stays as it was.
 */
package com.telteria.live.utils;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

class RemoteSvgaParseCallback implements SvgaParser.ParseCallback {

    final GiftAnimationManager manager;

    RemoteSvgaParseCallback(GiftAnimationManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
        SVGADrawable drawable = new SVGADrawable(videoItem, manager.requestDynamicItemWithSpannableText());

        manager.svgaImageView.setImageDrawable(drawable);

        manager.svgaImageView.startAnimation();
    }

    @Override
    public void onError() {

    }
}
