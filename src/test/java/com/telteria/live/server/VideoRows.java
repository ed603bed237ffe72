package com.telteria.live.server;

/** Rows a video test puts into the backend stand-in's store where no screen of the app writes them. */
public final class VideoRows {

    private VideoRows() {
    }

    private static Store store() {
        return TestServer.get().store();
    }

    /** A fine of amount against the user's videos (what a review would record); returns the row's id. */
    public static String punish(String userId, double amount) {
        Store s = store();
        synchronized (s) {
            return Json.str(s.insert("punishments", Json.obj("userId", userId, "type", "video", "amount", amount)), "id");
        }
    }

    public static void lift(String id) {
        Store s = store();
        synchronized (s) {
            s.remove("punishments", id);
        }
    }
}
