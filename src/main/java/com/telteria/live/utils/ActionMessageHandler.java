/*
 * Takes messages posted to this Android Handler, stores each payload in the dispatcher's pending
 * map under a freshly incremented id, and passes it to the dispatcher's listener if one is set.
 * Code 1 carries an ActionDispatcher.Action2 and code 2 a String. Any other code, or a payload of
 * the wrong type or null, is dropped and the id is left unchanged.
 */
package com.telteria.live.utils;

import android.os.Handler;
import android.os.Message;

class ActionMessageHandler extends Handler {

    final ActionDispatcher queue;

    ActionMessageHandler(ActionDispatcher queue) {
        // The no-argument Handler constructor binds to the Looper of the thread that creates this
        // object, so handleMessage runs on that thread.
        super();
        this.queue = queue;
    }

    @Override
    public void handleMessage(Message what) {

        switch (what.what) {
            case 1:
                if (what.obj != null && what.obj instanceof ActionDispatcher.Action2) {
                    // The id is incremented before use, so each stored action gets the previous
                    // value plus one. nextId is static, so every dispatcher draws from the same
                    // counter.
                    ActionDispatcher.nextId++;
                    ActionDispatcher.Action2 action = (ActionDispatcher.Action2) what.obj;
                    queue.pending.put(ActionDispatcher.nextId, action);
                    if (queue.listener != null) {
                        queue.handleAction(queue.listener, ActionDispatcher.nextId, action);
                    }
                }
                break;
            case 2:
                if (what.obj != null && what.obj instanceof String) {
                    ActionDispatcher.nextId++;
                    String action = (String) what.obj;
                    queue.pending.put(ActionDispatcher.nextId, action);
                    if (queue.listener != null) {
                        queue.handleAction(queue.listener, ActionDispatcher.nextId, action);
                    }
                }
                break;
            default:
                break;
        }
    }
}
