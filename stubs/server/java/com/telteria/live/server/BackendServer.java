// Stand-in for the app's backend: a local server for the REST API of LiveApiService.
package com.telteria.live.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the app's API on 127.0.0.1 from an in-memory store seeded with seed.json (class path).
 * The app finds it through its system property telteria.api.url (default http://127.0.0.1:8086/).
 * <p>
 * Run: {@code java -cp CLASSES:GSON_JAR:stubs/server/resources com.telteria.live.server.BackendServer}
 * with -Dtelteria.server.port=N (default 8086) and, to match the app, -Dtelteria.crypto.key=K.
 * In a test: {@code BackendServer s = BackendServer.start(0);} (0 takes a free port).
 */
public final class BackendServer {

    public static final int DEFAULT_PORT = 8086;

    private final HttpServer http;
    private final ExecutorService executor;
    private final String baseUrl;
    private final Store store;
    private final UploadService uploads;

    private BackendServer(HttpServer http, ExecutorService executor) throws IOException {
        this.http = http;
        this.executor = executor;
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        this.store = Store.load("seed.json", baseUrl);
        completeUsers();
        this.uploads = new UploadService(store, baseUrl);
        Router router = new Router(store, this);
        AuthService.register(router);
        UserCenterService.register(router);
        BroadcastService.register(router);
        LiveRoomService.register(router);
        LiveRoom2Service.register(router);
        LiveRoom3Service.register(router);
        SongService.register(router);
        SongRoomService.register(router);
        ChatroomService.register(router);
        ChatroomRoomService.register(router);
        VideoService.register(router);
        ShortVideoService.register(router);
        UserProfitService.register(router);
        AccountService.register(router);
        MessageService.register(router);
        ProfileService.register(router);
        WalletService.register(router);
        Wallet2Service.register(router);
        Wallet3Service.register(router);
        FamilyService.register(router);
        ShopService.register(router);
        Profile3Service.register(router);
        http.createContext("/", router);
        http.createContext("/upload", uploads.uploadHandler());
        http.createContext("/files/", uploads.fileHandler());
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(Integer.getInteger("telteria.server.port", DEFAULT_PORT));
        System.out.println("backend stand-in listening on " + server.baseUrl());
    }

    /** Starts a server on 127.0.0.1:port (0: any free port). */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        BackendServer server;
        try {
            server = new BackendServer(http, executor);
        } catch (IOException | RuntimeException e) {
            executor.shutdownNow();
            throw e;
        }
        http.start();
        return server;
    }

    /** "http://127.0.0.1:PORT/", the value for the app's telteria.api.url. */
    public String baseUrl() {
        return baseUrl;
    }

    /** The last verification code "texted" to the phone, or null (the SMS outbox, for tests). */
    public String sentCode(String phoneNumber) {
        synchronized (store) {
            List<JsonObject> sent = store.where("smsOutbox", m -> phoneNumber.equals(Json.str(m, "phoneNumber")));
            return sent.isEmpty() ? null : Json.str(sent.get(sent.size() - 1), "code");
        }
    }

    /** Back to the seed: every record and file written since start is forgotten (for tests). */
    public void reset() throws IOException {
        synchronized (store) {
            store.reload("seed.json", baseUrl);
            completeUsers();
        }
    }

    private void completeUsers() {
        for (JsonObject u : store.all("users")) {
            Users.complete(store, u);
        }
    }

    UploadService uploads() {
        return uploads;
    }

    /** The store, for a test's own setup (see the tests' TestServer). */
    Store store() {
        return store;
    }
}
