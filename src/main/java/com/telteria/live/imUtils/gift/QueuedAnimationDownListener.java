/*
 * When a gift layout's animation finishes, starts the next queued gift on that same layout. It
 * checks the queue's gift list under the list's lock, so no other thread can change the list
 * between the emptiness check and the start call.
 */
package com.telteria.live.imUtils.gift;

class QueuedAnimationDownListener implements GiftFrameLayout.AnimationDownListener {

    final GiftQueue queue;
    final GiftFrameLayout layout;

    QueuedAnimationDownListener(GiftQueue queue, GiftFrameLayout layout) {
        this.queue = queue;
        this.layout = layout;
    }

    @Override
    public void downAnimation() {
        synchronized (this.queue.gifts) {
            if (!this.queue.gifts.isEmpty()) {
                this.queue.beginAnimotion(this.layout);
            }
        }
    }
}
