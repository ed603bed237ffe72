/*
 * Drives an AutoTextView's rotating text. Message 0 advances currentIndex, shows the matching
 * text, and reposts itself after delayMillis, which forms a loop. Message 1 removes any pending
 * message 0 and stops that loop.
 */
package com.telteria.live.customView.adapter;

import android.os.Handler;
import android.os.Message;

class AutoTextHandler extends Handler {
    final AutoTextView autoTextView;
    final long delayMillis;

    AutoTextHandler(AutoTextView autoTextView, long delayMillis) {
        this.autoTextView = autoTextView;
        this.delayMillis = delayMillis;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (autoTextView.texts.size() > 0){
                    // Starting from -1, the first tick shows text 0; later ticks wrap through the
                    // modulo below.
                    autoTextView.currentIndex++;
                    autoTextView.setText(autoTextView.texts.get(autoTextView.currentIndex %
                            autoTextView.texts.size()));
                }
                // The repost also happens while the list is empty, so the loop keeps polling until
                // a message 1 arrives.
                autoTextView.handler.sendEmptyMessageDelayed(0, delayMillis);
                break;

            case 1:
                autoTextView.handler.removeMessages(0);
                break;
        }
    }
}
