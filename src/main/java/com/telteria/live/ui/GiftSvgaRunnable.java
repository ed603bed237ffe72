/*
 * Plays the animation whose URL comes from a gift benefit message in the banner view, and then
 * makes the banner view visible.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.imUtils.GiftBenefitMes;
import com.telteria.live.utils.GiftAnimationManager;

import io.rong.imlib.model.MessageContent;

class GiftSvgaRunnable implements Runnable {

    final LiveAct activity;
    final MessageContent content;

    GiftSvgaRunnable(LiveAct activity, MessageContent content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void run() {
        // Shares the lazily created GiftAnimationManager with InitSvgaRunnable. The target view is
        // reassigned to svgaBannerView here.
        if (activity.actSvgaUtils == null) {
            activity.actSvgaUtils = new GiftAnimationManager(activity);
        }
        activity.actSvgaUtils.setSvgaImage(activity.binding.svgaBannerView);
        // The content must be a GiftBenefitMes, or the cast throws.
        activity.actSvgaUtils.loadAnimation(((GiftBenefitMes) content).getUrl());
        activity.binding.svgaBannerView.setVisibility(View.VISIBLE);
    }
}
