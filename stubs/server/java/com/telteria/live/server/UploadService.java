// Stand-in for the app's backend: upload tokens, the upload host the Qiniu SDK posts to, and file serving.
package com.telteria.live.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

/**
 * Uploads in the form the app's Qiniu SDK (7.3.15) speaks, with this server as the upload host:
 * a FixedZone of "127.0.0.1:PORT/upload" and useHttps(false) sends every upload under /upload.
 * <ul>
 * <li>Tokens "accessKey:sign:policy", policy = base64url({"scope": bucket, "deadline": seconds}),
 * sign = base64url(HMAC-SHA1(secret, policy)); the secret is made at start, so tokens last one run
 * and at most an hour.</li>
 * <li>POST /upload (multipart: token, key, file, crc32): small files in one piece.</li>
 * <li>POST /upload/mkblk/SIZE, /upload/bput/CTX/OFFSET, /upload/mkfile/SIZE[/key/B64][/mimeType/B64]...
 * (header "Authorization: UpToken TOKEN"): larger files in blocks and chunks.</li>
 * </ul>
 * Each answers {key, hash} (hash is the Qiniu etag of the bytes) or {error}. Stored files are
 * served by GET /files/BUCKET/KEY, and the token call names those URLs as the *HttpUrl prefixes.
 */
final class UploadService {

    static final String ACCESS_KEY = "telteria-local";
    private static final String[] BUCKETS = {"video", "image", "audio"};
    private static final long TOKEN_LIFE_S = 3600;
    private static final int ETAG_BLOCK = 4 * 1024 * 1024;

    private final Store store;
    private final String baseUrl;
    private final byte[] secret = Crypto.randomBytes(32);
    /** Blocks being uploaded, by ctx. */
    private final Map<String, Block> blocks = new HashMap<>();

    private static final class Block {
        final String bucket;
        final long size;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();

        Block(String bucket, long size) {
            this.bucket = bucket;
            this.size = size;
        }
    }

    UploadService(Store store, String baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    /** UpLoadToken: a token, bucket and URL prefix for each kind of file. */
    JsonObject tokens() {
        JsonObject r = new JsonObject();
        for (String b : BUCKETS) {
            r.addProperty(b + "Token", token(b));
            r.addProperty(b + "Bucket", b);
            r.addProperty(b + "HttpUrl", baseUrl + "files/" + b + "/");
        }
        return r;
    }

    String token(String bucket) {
        long deadline = System.currentTimeMillis() / 1000 + TOKEN_LIFE_S;
        String policy = Base64.getUrlEncoder().encodeToString(
                Json.obj("scope", bucket, "deadline", deadline).toString().getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + Base64.getUrlEncoder().encodeToString(Crypto.hmacSha1(secret, policy)) + ":" + policy;
    }

    /** The bucket a valid token grants (scope "bucket" or "bucket:key"); null for a bad or old token. */
    String bucketOf(String token) {
        if (token == null) {
            return null;
        }
        String[] p = token.trim().split(":");
        try {
            if (p.length != 3 || !p[0].equals(ACCESS_KEY)
                    || !MessageDigest.isEqual(Base64.getUrlDecoder().decode(p[1]), Crypto.hmacSha1(secret, p[2]))) {
                return null;
            }
            JsonObject policy = JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(p[2]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (Json.num(policy, "deadline", 0) < System.currentTimeMillis() / 1000) {
                return null;
            }
            return Json.str(policy, "scope").split(":")[0];
        } catch (IllegalArgumentException | IllegalStateException e) {
            return null;
        }
    }

    /** Handler of /upload and its block paths. */
    HttpHandler uploadHandler() {
        return ex -> {
            try {
                byte[] body = ex.getRequestBody().readAllBytes();
                String[] path = ex.getRequestURI().getRawPath().replaceFirst("^/upload/?", "").split("/");
                JsonObject reply;
                synchronized (store) {
                    try {
                        reply = dispatch(ex, path, body);
                    } catch (RuntimeException e) {
                        reply = Json.obj("error", "bad upload call: " + e.getMessage());
                    }
                }
                int status = !reply.has("error") ? 200 : reply.get("error").getAsString().contains("token") ? 401 : 400;
                byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json");
                ex.getResponseHeaders().set("X-Reqid", Crypto.token(12));
                ex.sendResponseHeaders(status, out.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            } finally {
                ex.close();
            }
        };
    }

    private JsonObject dispatch(HttpExchange ex, String[] path, byte[] body) {
        if (path.length == 1 && path[0].isEmpty()) {
            return form(body, ex.getRequestHeaders().getFirst("Content-Type"));
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String bucket = bucketOf(auth != null && auth.startsWith("UpToken ") ? auth.substring(8) : null);
        if (bucket == null) {
            return Json.obj("error", "bad token");
        } else if (path[0].equals("mkblk") && path.length == 2) {
            return mkblk(bucket, Long.parseLong(path[1]), body);
        } else if (path[0].equals("bput") && path.length == 3) {
            return bput(path[1], Long.parseLong(path[2]), body);
        } else if (path[0].equals("mkfile") && path.length >= 2) {
            return mkfile(bucket, path, new String(body, StandardCharsets.UTF_8));
        }
        return Json.obj("error", "no such upload call");
    }

    /** Multipart form upload of a whole file. */
    private JsonObject form(byte[] body, String contentType) {
        Map<String, Part> parts = Part.parse(body, contentType);
        Part file = parts.get("file");
        String bucket = bucketOf(parts.containsKey("token") ? parts.get("token").text() : null);
        if (bucket == null) {
            return Json.obj("error", "bad token");
        }
        if (file == null) {
            return Json.obj("error", "file is missing");
        }
        if (parts.containsKey("crc32") && Long.parseLong(parts.get("crc32").text().trim()) != crc32(file.data)) {
            return Json.obj("error", "crc32 does not match");
        }
        String key = parts.containsKey("key") ? parts.get("key").text() : null;
        return save(bucket, key, file.data, file.contentType);
    }

    private JsonObject mkblk(String bucket, long size, byte[] chunk) {
        String ctx = Crypto.token(18);
        Block b = new Block(bucket, size);
        blocks.put(ctx, b);
        return chunkDone(ctx, b, chunk);
    }

    private JsonObject bput(String ctx, long offset, byte[] chunk) {
        Block b = blocks.get(ctx);
        if (b == null) {
            return Json.obj("error", "unknown ctx");
        }
        if (offset != b.data.size()) {
            return Json.obj("error", "offset " + offset + " does not follow " + b.data.size());
        }
        return chunkDone(ctx, b, chunk);
    }

    private JsonObject chunkDone(String ctx, Block b, byte[] chunk) {
        if (b.data.size() + chunk.length > b.size) {
            return Json.obj("error", "chunk goes past the block size");
        }
        b.data.writeBytes(chunk);
        return Json.obj("ctx", ctx, "checksum", Crypto.b64url(Crypto.sha1(chunk)), "crc32", crc32(chunk),
                "offset", b.data.size(), "host", baseUrl + "upload",
                "expired_at", System.currentTimeMillis() / 1000 + TOKEN_LIFE_S);
    }

    /** path: mkfile, SIZE, then name/value pairs (key, mimeType, fname, x:...), values base64url. */
    private JsonObject mkfile(String bucket, String[] path, String ctxList) {
        long size = Long.parseLong(path[1]);
        Map<String, String> params = new HashMap<>();
        for (int i = 2; i + 1 < path.length; i += 2) {
            params.put(path[i], new String(Base64.getUrlDecoder().decode(path[i + 1]), StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        String[] ctxs = ctxList.trim().isEmpty() ? new String[0] : ctxList.trim().split(",");
        for (String ctx : ctxs) {
            Block b = blocks.get(ctx);
            if (b == null || !b.bucket.equals(bucket) || b.data.size() != b.size) {
                return Json.obj("error", "block " + ctx + " is unknown or not complete");
            }
            all.writeBytes(b.data.toByteArray());
        }
        if (all.size() != size) {
            return Json.obj("error", "file size " + all.size() + " is not " + size);
        }
        for (String ctx : ctxs) {
            blocks.remove(ctx);
        }
        return save(bucket, params.get("key"), all.toByteArray(), params.get("mimeType"));
    }

    private JsonObject save(String bucket, String key, byte[] data, String contentType) {
        String hash = etag(data);
        String k = key == null || key.isEmpty() ? hash : key;
        store.putFile(bucket, k, data, contentType == null || contentType.isEmpty() ? "application/octet-stream" : contentType);
        return Json.obj("key", k, "hash", hash);
    }

    /** Handler of GET /files/BUCKET/KEY. */
    HttpHandler fileHandler() {
        return ex -> {
            try {
                String[] p = ex.getRequestURI().getPath().replaceFirst("^/files/", "").split("/", 2);
                Store.StoredFile f;
                synchronized (store) {
                    f = p.length == 2 && "GET".equals(ex.getRequestMethod()) ? store.file(p[0], p[1]) : null;
                }
                if (f == null) {
                    ex.sendResponseHeaders(404, -1);
                    return;
                }
                ex.getResponseHeaders().set("Content-Type", f.contentType);
                ex.sendResponseHeaders(200, f.bytes.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(f.bytes);
                }
            } finally {
                ex.close();
            }
        };
    }

    static long crc32(byte[] data) {
        CRC32 c = new CRC32();
        c.update(data);
        return c.getValue();
    }

    /** Qiniu etag: SHA-1 of the data (0x16 prefix), or of the 4 MiB blocks' SHA-1s (0x96 prefix). */
    static String etag(byte[] data) {
        if (data.length <= ETAG_BLOCK) {
            return Crypto.b64url(prefixed((byte) 0x16, Crypto.sha1(data)));
        }
        ByteArrayOutputStream sums = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += ETAG_BLOCK) {
            sums.writeBytes(Crypto.sha1(Arrays.copyOfRange(data, i, Math.min(data.length, i + ETAG_BLOCK))));
        }
        return Crypto.b64url(prefixed((byte) 0x96, Crypto.sha1(sums.toByteArray())));
    }

    private static byte[] prefixed(byte first, byte[] rest) {
        byte[] r = new byte[rest.length + 1];
        r[0] = first;
        System.arraycopy(rest, 0, r, 1, rest.length);
        return r;
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        private static final Pattern NAME = Pattern.compile("(?<![A-Za-z])name=\"([^\"]*)\"");
        final byte[] data;
        final String contentType;

        Part(byte[] data, String contentType) {
            this.data = data;
            this.contentType = contentType;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }

        /** Parts by field name. */
        static Map<String, Part> parse(byte[] body, String contentType) {
            Map<String, Part> parts = new HashMap<>();
            int b = contentType == null ? -1 : contentType.indexOf("boundary=");
            if (b < 0) {
                return parts;
            }
            String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                    break;
                }
                int headEnd = indexOf(body, blank, start);
                int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
                if (next < 0) {
                    break;
                }
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                String name = null;
                String type = null;
                for (String line : head.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        Matcher m = NAME.matcher(line);
                        name = m.find() ? m.group(1) : null;
                    } else if (lower.startsWith("content-type:")) {
                        type = line.substring(13).trim();
                    }
                }
                if (name != null) {
                    parts.put(name, new Part(Arrays.copyOfRange(body, headEnd + 4, next - 2), type));
                }
                pos = next;
            }
            return parts;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
