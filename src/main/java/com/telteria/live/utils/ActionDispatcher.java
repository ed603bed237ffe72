package com.telteria.live.utils;


import java.util.Map;
import java.util.TreeMap;

/**
 * Hands actions, posted from any thread, one at a time to a listener on the thread that created
 * the dispatcher (which must have a Looper). Each action gets the next id of one sequence shared
 * by all dispatchers. An action stays pending until its listener has handled it; actions posted
 * while no listener is set are handed over, in order, when one is set.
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
