package com.telteria.live.server;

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

    /** Whether the user's VIP time runs now. */
    public static boolean vip(String userId) {
        Store s = TestServer.get().store();
        synchronized (s) {
            return Users.vipActive(s, userId);
        }
    }
}
