package com.telteria.live.server;

import java.lang.reflect.Field;

/** Rows a video test puts into the backend stand-in's store where no screen of the app writes them. */
public final class VideoRows {

    private VideoRows() {
    }

    private static Store store() throws ReflectiveOperationException {
        Field f = BackendServer.class.getDeclaredField("store");
        f.setAccessible(true);
        return (Store) f.get(TestServer.get());
    }

    /** A fine of amount against the user's videos (what a review would record); returns the row's id. */
    public static String punish(String userId, double amount) throws ReflectiveOperationException {
        Store s = store();
        synchronized (s) {
            return Json.str(s.insert("punishments", Json.obj("userId", userId, "type", "video", "amount", amount)), "id");
        }
    }

    public static void lift(String id) throws ReflectiveOperationException {
        Store s = store();
        synchronized (s) {
            s.remove("punishments", id);
        }
    }
}
