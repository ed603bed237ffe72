// Stand-in for the app's backend: maps each API path to its handler and wraps the answer.
package com.telteria.live.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Every API call is a POST of a JSON body (or none) to a path of LiveApiService under the base
 * URL. The answer is {code, msg, data}: code 200 with the handler's data; 400 or 404 (HTTP 200)
 * when the rules refuse the call or a record is missing, so the app shows msg; 401 or 402 (HTTP
 * 401, which the app takes as "log in again") without a valid login; 404 (HTTP 404) for a path not
 * served; 500 (HTTP 500) for a fault of the server. A payment-like path also needs, in the "repeat"
 * header, a repeat code that the user got from getRepeatCode and has not used; the call uses it up.
 * Calls run one at a time.
 */
final class Router implements HttpHandler {

    interface Handler {
        /** Returns the data of the answer: a JSON tree, or null. */
        JsonElement handle(Call call) throws ApiException;
    }

    private static final class Route {
        final Handler handler;
        final boolean login;
        final boolean once;

        Route(Handler handler, boolean login, boolean once) {
            this.handler = handler;
            this.login = login;
            this.once = once;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Store store;
    private final BackendServer server;

    Router(Store store, BackendServer server) {
        this.store = store;
        this.server = server;
    }

    /** A path anyone may call; the user is still known when a valid token comes with it. */
    void open(String path, Handler handler) {
        routes.put(path, new Route(handler, false, false));
    }

    /** A path that needs a login. */
    void user(String path, Handler handler) {
        user(path, handler, false);
    }

    /** A path that needs a login; a payment-like one (once) also an unused repeat code of that user. */
    void user(String path, Handler handler, boolean once) {
        routes.put(path, new Route(handler, true, once));
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            byte[] in = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Route route = routes.get(path);
            if (route == null || !"POST".equals(ex.getRequestMethod())) {
                send(ex, 404, answer(404, "接口不存在: " + path, null));
                return;
            }
            int status = 200;
            JsonObject reply;
            synchronized (store) {
                try {
                    String token = ex.getRequestHeaders().getFirst("token");
                    JsonObject session = token == null ? null : store.get("sessions", token);
                    String userId = session == null || session.get("ended").getAsBoolean() ? null : Json.str(session, "userId");
                    if (route.login && userId == null) {
                        throw session == null
                                ? new ApiException(401, "请先登录")
                                : new ApiException(402, "账号已在其他设备登录，请重新登录");
                    }
                    if (route.once) {
                        String repeat = ex.getRequestHeaders().getFirst("repeat");
                        JsonObject code = store.get("repeatCodes", repeat);
                        if (code == null || !userId.equals(Json.str(code, "userId"))) {
                            throw ApiException.bad("请勿重复提交");
                        }
                        store.remove("repeatCodes", repeat);
                    }
                    JsonElement data = route.handler.handle(new Call(body(in), token, userId, store, server));
                    reply = answer(200, "success", data);
                } catch (ApiException e) {
                    status = e.code == 401 || e.code == 402 ? 401 : 200;
                    reply = answer(e.code, e.getMessage(), null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    status = 500;
                    reply = answer(500, "服务器错误: " + e, null);
                }
            }
            send(ex, status, reply);
        } finally {
            ex.close();
        }
    }

    private static JsonObject body(byte[] in) throws ApiException {
        String text = new String(in, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) {
                throw ApiException.bad("请求体不是 JSON 对象");
            }
            return e.getAsJsonObject();
        } catch (JsonParseException e) {
            throw ApiException.bad("请求体不是 JSON: " + e.getMessage());
        }
    }

    static JsonObject answer(int code, String msg, JsonElement data) {
        return Json.obj("code", code, "msg", msg, "data", data);
    }

    static void send(HttpExchange ex, int status, JsonObject reply) throws IOException {
        byte[] out = Json.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
