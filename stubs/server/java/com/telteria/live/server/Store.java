// Stand-in for the app's backend: the in-memory store that every handler reads and writes.
package com.telteria.live.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

/**
 * Tables of JSON records, each keyed by one field of the record (see KEYS, else "id"). Record
 * fields carry the JSON names of the app's beans, so a handler answers with copies of them; fields
 * a client must not see are left out by the views (see Users). Uploaded and seeded files are kept
 * as bytes under "bucket/key".
 * <p>
 * A table comes into being when first written. In use: users, sessions, verifyCodes, smsOutbox,
 * thirdAccounts ("loginType:openid"), thirdAuths, configs ("userId:group"), wallets, starFlows,
 * vipRecords, punishments, follows, liveRooms, liveRecords, liveMembers, songRooms, songMembers,
 * chatRooms, chatMembers, videos, videoLikes, comments, music, families, familyMembers, regions,
 * agreements, helpContacts, ads, activities, operationActivities, appVersions, repairFiles,
 * appSettings; seeded for the services still to come: gifts, rechargeGoods. Names meant for
 * those: blacklists, micOrders, replies, goods, orders.
 * <p>
 * Not thread-safe: the router runs one call at a time.
 */
final class Store {

    /** Key field of the tables not keyed by "id". */
    private static final Map<String, String> KEYS = Map.ofEntries(
            Map.entry("sessions", "token"),
            Map.entry("verifyCodes", "phoneNumber"),
            Map.entry("thirdAccounts", "account"),
            Map.entry("thirdAuths", "authId"),
            Map.entry("configs", "configKey"),
            Map.entry("wallets", "userId"),
            Map.entry("videos", "videoId"),
            Map.entry("music", "musicId"),
            Map.entry("families", "familyId"));

    private final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    /** The largest numeric key removed from each table, so that no new record takes up its number. */
    private final Map<String, Long> removedIds = new HashMap<>();

    static final class StoredFile {
        final byte[] bytes;
        final String contentType;

        StoredFile(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    static String keyOf(String table) {
        return KEYS.getOrDefault(table, "id");
    }

    private Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    JsonObject get(String table, String key) {
        return key == null ? null : table(table).get(key);
    }

    /** All records in insertion order (a copy of the list, the records themselves). */
    List<JsonObject> all(String table) {
        return new ArrayList<>(table(table).values());
    }

    /** The matching records in insertion order, in a list the caller may sort. */
    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return table(table).values().stream().filter(test).collect(Collectors.toCollection(ArrayList::new));
    }

    JsonObject first(String table, Predicate<JsonObject> test) {
        return table(table).values().stream().filter(test).findFirst().orElse(null);
    }

    int count(String table, Predicate<JsonObject> test) {
        return (int) table(table).values().stream().filter(test).count();
    }

    /** Adds the record (replacing one with the same key); one without its key gets the next number. */
    JsonObject insert(String table, JsonObject rec) {
        String key = keyOf(table);
        if (!Json.has(rec, key)) {
            rec.addProperty(key, nextId(table));
        }
        table(table).put(Json.str(rec, key), rec);
        return rec;
    }

    JsonObject remove(String table, String key) {
        try {
            removedIds.merge(table, Long.parseLong(key), Math::max);
        } catch (NumberFormatException ignored) {
            // keys that are not numbers are never handed out again anyway
        }
        return table(table).remove(key);
    }

    /** One more than the largest numeric key that the table holds or held, starting at 1. */
    String nextId(String table) {
        long max = removedIds.getOrDefault(table, 0L);
        for (String k : table(table).keySet()) {
            try {
                max = Math.max(max, Long.parseLong(k));
            } catch (NumberFormatException ignored) {
                // keys that are not numbers do not take part
            }
        }
        return String.valueOf(max + 1);
    }

    void putFile(String bucket, String key, byte[] bytes, String contentType) {
        files.put(bucket + "/" + key, new StoredFile(bytes, contentType));
    }

    StoredFile file(String bucket, String key) {
        return files.get(bucket + "/" + key);
    }

    /** Records of a table sorted by a numeric field, largest first. */
    static Comparator<JsonObject> byNumDesc(String field) {
        return Comparator.comparingLong((JsonObject o) -> Json.num(o, field, 0)).reversed();
    }

    /**
     * Loads the seed from the class path: "tables" (table name to a list of records) and "files"
     * (bucket, key, contentType and what the bytes are made of, see seedFile). "{base}" in any
     * text becomes the server's base URL.
     */
    static Store load(String resource, String baseUrl) throws IOException {
        Store store = new Store();
        store.fill(resource, baseUrl);
        return store;
    }

    /** Forgets every record and file and reads the seed again. */
    void reload(String resource, String baseUrl) throws IOException {
        tables.clear();
        files.clear();
        fill(resource, baseUrl);
    }

    private void fill(String resource, String baseUrl) throws IOException {
        Store store = this;
        JsonObject seed;
        try (InputStream in = resourceStream(resource)) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl);
            seed = JsonParser.parseString(text).getAsJsonObject();
        }
        JsonObject tables = seed.getAsJsonObject("tables");
        for (Map.Entry<String, JsonElement> t : tables.entrySet()) {
            for (JsonElement rec : t.getValue().getAsJsonArray()) {
                store.insert(t.getKey(), rec.getAsJsonObject());
            }
        }
        JsonArray files = seed.getAsJsonArray("files");
        if (files != null) {
            for (JsonElement e : files) {
                JsonObject f = e.getAsJsonObject();
                store.putFile(Json.str(f, "bucket"), Json.str(f, "key"), seedFile(f), Json.str(f, "contentType"));
            }
        }
    }

    /**
     * The bytes of a seeded file, made from its description: "text" (in the charset that its
     * contentType names, else UTF-8), "png" [width,
     * height, "#RRGGBB"] (one colour), "wav" [hertz, milliseconds] (a sine tone, 8 kHz 8-bit) or
     * "zip" {entry name: text}.
     */
    private static byte[] seedFile(JsonObject f) throws IOException {
        if (f.has("png")) {
            JsonArray p = f.getAsJsonArray("png");
            BufferedImage img = new BufferedImage(p.get(0).getAsInt(), p.get(1).getAsInt(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.decode(p.get(2).getAsString()));
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } else if (f.has("wav")) {
            JsonArray w = f.getAsJsonArray("wav");
            int rate = 8000;
            byte[] pcm = new byte[rate * w.get(1).getAsInt() / 1000];
            for (int i = 0; i < pcm.length; i++) {
                pcm[i] = (byte) (128 + 60 * Math.sin(2 * Math.PI * w.get(0).getAsDouble() * i / rate));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(pcm),
                    new AudioFormat(rate, 8, 1, false, false), pcm.length), AudioFileFormat.Type.WAVE, out);
            return out.toByteArray();
        } else if (f.has("zip")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                for (Map.Entry<String, JsonElement> e : f.getAsJsonObject("zip").entrySet()) {
                    zip.putNextEntry(new ZipEntry(e.getKey()));
                    zip.write(e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
            }
            return out.toByteArray();
        }
        String type = Json.str(f, "contentType");
        return Json.str(f, "text").getBytes(type.contains("charset=")
                ? java.nio.charset.Charset.forName(type.substring(type.indexOf("charset=") + 8)) : StandardCharsets.UTF_8);
    }

    private static InputStream resourceStream(String name) throws IOException {
        InputStream in = Store.class.getClassLoader().getResourceAsStream(name);
        if (in == null) {
            throw new IOException("seed resource not on the class path: " + name);
        }
        return in;
    }
}
