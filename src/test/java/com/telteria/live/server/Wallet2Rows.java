package com.telteria.live.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Rows a wallet test puts into the backend stand-in's store where it needs them before a screen reads them. */
public final class Wallet2Rows {

    private Wallet2Rows() {
    }

    /** The user follows the other one (two such rows make them friends). */
    public static void follow(String fromUserId, String toUserId) {
        Store s = TestServer.get().store();
        synchronized (s) {
            s.insert("follows", Json.obj("fromUserId", fromUserId, "toUserId", toUserId, "createTime", Json.now()));
        }
    }

    /** The wallet's field (an earning source's money in fen, or consumeStar). */
    public static long wallet(String userId, String field) {
        Store s = TestServer.get().store();
        synchronized (s) {
            return Json.num(s.get("wallets", userId), field, 0);
        }
    }

    /** Sets the wallet's field, as the user's spending on another phone would have left it. */
    public static void setWallet(String userId, String field, long value) {
        Store s = TestServer.get().store();
        synchronized (s) {
            s.get("wallets", userId).addProperty(field, value);
        }
    }

    /** Whether the user's VIP time runs now. */
    public static boolean vip(String userId) {
        Store s = TestServer.get().store();
        synchronized (s) {
            return Users.vipActive(s, userId);
        }
    }

    /** Copies of the tables' rows, for putBack to restore once a test has changed them. */
    public static Map<String, List<JsonObject>> keep(String... tables) {
        Store s = TestServer.get().store();
        synchronized (s) {
            Map<String, List<JsonObject>> kept = new HashMap<>();
            for (String table : tables) {
                List<JsonObject> rows = new ArrayList<>();
                s.all(table).forEach(r -> rows.add(r.deepCopy()));
                kept.put(table, rows);
            }
            return kept;
        }
    }

    /** Puts the tables back as keep found them. */
    public static void putBack(Map<String, List<JsonObject>> kept) {
        Store s = TestServer.get().store();
        synchronized (s) {
            kept.forEach((table, rows) -> {
                s.all(table).forEach(r -> s.remove(table, Json.str(r, Store.keyOf(table))));
                rows.forEach(r -> s.insert(table, r));
            });
        }
    }
}
