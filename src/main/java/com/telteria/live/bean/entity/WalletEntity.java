package com.telteria.live.bean.entity;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The user's wallet as the send-stars page reads it.
 */
public class WalletEntity {

    /**
     * Stars available to send. An AtomicLong, which Gson reads from the JSON number, so the caller's
     * get() gives the count.
     */
    private AtomicLong starCount;

    public AtomicLong getStarCount() {
        return starCount;
    }
}
