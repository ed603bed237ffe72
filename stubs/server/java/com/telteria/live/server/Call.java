// Stand-in for the app's backend: one API call as a handler sees it.
package com.telteria.live.server;

import com.google.gson.JsonObject;

/**
 * The JSON body (an empty object when none was sent), the logged-in user if the "token" header
 * names a live session, and the store.
 */
final class Call {
    final JsonObject body;
    final String token;
    /** Id of the logged-in user, or null. */
    final String userId;
    final Store store;
    final BackendServer server;

    Call(JsonObject body, String token, String userId, Store store, BackendServer server) {
        this.body = body;
        this.token = token;
        this.userId = userId;
        this.store = store;
        this.server = server;
    }

    String str(String key) {
        return Json.str(body, key);
    }

    long num(String key, long def) {
        return Json.num(body, key, def);
    }

    /** A text field that must be present. */
    String need(String key) throws ApiException {
        String v = str(key).trim();
        if (v.isEmpty()) {
            throw ApiException.bad("缺少参数 " + key);
        }
        return v;
    }

    /** The page asked for: "page" or "pageNo", counted from 1. */
    int page() {
        return (int) Math.max(1, num("page", num("pageNo", 1)));
    }

    int pageSize(int def) {
        return (int) Math.max(1, num("pageSize", def));
    }

    /** The logged-in user's record. */
    JsonObject me() {
        return store.get("users", userId);
    }
}
