package com.telteria.live.server;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** A second user of a live room test: what that user's own app would send to the backend stand-in. */
public final class OtherUser {

    private OtherUser() {
    }

    /** post, for a wait's condition: a failure to reach the server stops the test. */
    public static String postInWait(String userId, String path, String json) {
        try {
            return post(userId, path, json);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Posts the JSON body to the path as the user, on a session of its own; answers the reply's text. */
    public static String post(String userId, String path, String json) throws Exception {
        BackendServer server = TestServer.get();
        Store s = server.store();
        String token = "other-" + UUID.randomUUID();
        synchronized (s) {
            s.insert("sessions", Json.obj("token", token, "userId", userId, "ended", false, "createTime", Json.now()));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("token", token);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            in.transferTo(text);
            return text.toString("UTF-8");
        }
    }
}
