package com.telteria.live.server;

/** Rows a wallet test puts into the backend stand-in's store where the back office or past days would have left them. */
public final class Wallet3Rows {

    private Wallet3Rows() {
    }

    /** The LIVE_SUBSIDY activity runs from now on, as the back office sets it (the seed's ended in 2023). */
    public static void runSubsidyActivity() {
        Store s = TestServer.get().store();
        synchronized (s) {
            s.first("operationActivities", a -> "LIVE_SUBSIDY".equals(Json.str(a, "code"))).remove("endTime");
        }
    }

    /** Sets the peas in the user's wallet, as daily sign-ins would have left them. */
    public static void setPeas(String userId, long peas) {
        Store s = TestServer.get().store();
        synchronized (s) {
            s.get("wallets", userId).addProperty("consumePeas", peas);
        }
    }

    /** A withdrawal of gift income (cashType 1) made at that time. */
    public static void withdrawal(String userId, long fen, String createTime) {
        Store s = TestServer.get().store();
        synchronized (s) {
            s.insert("cashBills", Json.obj("userId", userId, "cashMoney", fen, "cashWay", 1, "consumeStarAmount", WalletService.coins(fen),
                    "cashType", 1, "cashStatus", 1, "alipayNo", "", "createTime", createTime));
        }
    }
}
