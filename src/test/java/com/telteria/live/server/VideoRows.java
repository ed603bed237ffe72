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

    /**
     * Takes the texts sent to the phone out of the SMS outbox, so that a later test's login (which
     * takes the last text it finds as its code) does not find this test's used code.
     */
    public static void forgetTexts(String phone) throws ReflectiveOperationException {
        Store s = store();
        synchronized (s) {
            for (com.google.gson.JsonObject m : s.where("smsOutbox", x -> phone.equals(Json.str(x, "phoneNumber")))) {
                s.remove("smsOutbox", Json.str(m, "id"));
            }
        }
    }

    /** Sets the stars in the user's wallet (what a paid recharge would leave there). */
    public static void stars(String userId, long stars) throws ReflectiveOperationException {
        Store s = store();
        synchronized (s) {
            s.get("wallets", userId).addProperty("consumeStar", stars);
        }
    }
}
