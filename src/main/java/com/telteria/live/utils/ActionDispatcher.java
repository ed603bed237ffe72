package com.telteria.live.utils;

import java.util.Map;
import java.util.TreeMap;

/**
 * The queue that ActionMessageHandler hands actions to: each action gets the next id of one
 * sequence shared by all dispatchers and stays pending until the listener has handled it.
 */
public class ActionDispatcher {

    /** Work to run on the dispatcher's thread. */
    public interface Action2 {
        void call();
    }

    /** Hears of every action, after an Action2 has run. */
    public interface Listener {
        void onAction(int id, Object action);
    }

    /** Last id given out. */
    static int nextId;

    final Map<Integer, Object> pending = new TreeMap<>();
    Listener listener;

    /**
     * Runs an Action2, tells the listener and drops the action from pending.
     */
    void handleAction(Listener listener, int id, Object action) {
        pending.remove(id);
        if (action instanceof Action2) {
            ((Action2) action).call();
        }
        listener.onAction(id, action);
    }
}
