package com.telteria.live.imUtils.gift;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Gifts waiting for a free GiftFrameLayout. A gift equal to one on screen (same sender, same
 * gift) adds to that notice's combo instead of waiting.
 */
class GiftQueue {

    final List<GiftMessage> gifts = new ArrayList<>();
    private final List<GiftFrameLayout> layouts;

    GiftQueue(List<GiftFrameLayout> layouts) {
        this.layouts = layouts;
        Handler handler = new Handler();
        for (GiftFrameLayout layout : layouts) {
            layout.handler = handler;
        }
    }

    void addGift(GiftMessage gift) {
        synchronized (gifts) {
            for (GiftFrameLayout layout : layouts) {
                if (layout.isShowing() && layout.equalsCurrentModel(gift)) {
                    layout.setRepeatCount(layout.getRepeatCount() + gift.getGiftCount());
                    return;
                }
            }
            gifts.add(gift);
            for (GiftFrameLayout layout : layouts) {
                if (!gifts.isEmpty() && !layout.isShowing()) {
                    beginAnimotion(layout);
                }
            }
        }
    }

    /**
     * Shows the first waiting gift on the layout; when it has left, the next one follows on the
     * same layout. Called with the gifts lock held and at least one gift waiting.
     */
    void beginAnimotion(GiftFrameLayout layout) {
        GiftMessage gift = gifts.remove(0);
        layout.setModel(gift);
        // Marked busy only after setModel, whose repeat count update acts on a showing layout.
        layout.showing = true;
        layout.startAnimation(gift.getGiftCount(), "x", new QueuedAnimationDownListener(this, layout));
    }
}
