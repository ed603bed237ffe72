package com.telteria.live.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The one backend stand-in of a test run, on a free loopback port. This package is loaded outside
 * Robolectric's sandbox (see AppTestRunner), so every test sees the same server.
 */
public final class TestServer {
    private static BackendServer server;

    private TestServer() {
    }

    public static synchronized BackendServer get() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server;
    }

    /** Sets the stars in the user's wallet, as recharges and spending would have left them. */
    public static void setStars(String userId, long stars) {
        Store store = get().store();
        synchronized (store) {
            store.get("wallets", userId).addProperty("consumeStar", stars);
        }
    }

    /** The stars in the user's wallet. */
    public static long stars(String userId) {
        Store store = get().store();
        synchronized (store) {
            return Json.num(store.get("wallets", userId), "consumeStar", 0);
        }
    }

    /** The listeners online in the song room. */
    public static int songRoomAudience(String songRoomCode) {
        Store store = get().store();
        synchronized (store) {
            return SongService.audience(store, songRoomCode);
        }
    }

    /** Forgets the codes texted to the phone so far, so that the next one read is a new one. */
    public static void forgetSentCodes(String phoneNumber) {
        Store store = get().store();
        synchronized (store) {
            for (com.google.gson.JsonObject m : store.where("smsOutbox", m -> phoneNumber.equals(Json.str(m, "phoneNumber")))) {
                store.remove("smsOutbox", Json.str(m, "id"));
            }
        }
    }

    /**
     * Sets whether the user keeps a shop (hasShopFlag), as the back office does once a share-goods
     * application is granted; nothing in the app sets it.
     */
    public static void setShopFlag(String userId, int flag) {
        Store store = get().store();
        synchronized (store) {
            store.get("users", userId).addProperty("hasShopFlag", flag);
        }
    }

    /** Gives every video this file address, as published videos have. */
    public static void setVideoAddresses(String address) {
        Store store = get().store();
        synchronized (store) {
            store.all("videos").forEach(v -> v.addProperty("storageAddress", address));
        }
    }

    /** Points that track's accompaniment at another address, as a slow network would serve it. */
    public static void setMusicTune(String musicId, String address) {
        Store store = get().store();
        synchronized (store) {
            store.get("music", musicId).addProperty("tuneAddress", address);
        }
    }

    /** Sets the ticket of the song room with that code, as its owner's settings would. */
    public static void setSongRoomTicket(String songRoomCode, long price) {
        Store store = get().store();
        synchronized (store) {
            store.first("songRooms", r -> songRoomCode.equals(Json.str(r, "songRoomCode"))).addProperty("ticketPrice", price);
        }
    }

    /** Puts n copies of 小艾's live room on air (codes 610001 on), as n more anchors going live would; 0 takes them off. */
    public static void extraRoomsOnAir(int n) {
        copies("liveRooms", "roomCode", "600001", 610000, n);
    }

    /** Opens n more song rooms (copies of 老歌金曲, codes 710001 on), in place of those an earlier call opened. */
    public static void extraSongRooms(int n) {
        copies("songRooms", "songRoomCode", "700002", 710000, n);
    }

    /** Opens n more chat rooms (copies of 深夜树洞, codes 810001 on), in place of those an earlier call opened. */
    public static void extraChatRooms(int n) {
        copies("chatRooms", "roomCode", "800001", 810000, n);
    }

    /** Adds n more tracks (copies of 试音 A4, ids 910001 on), in place of those an earlier call added. */
    public static void extraMusic(int n) {
        copies("music", "musicId", "1", 910000, n);
    }

    /** Replaces the copies that an earlier call made of the table's room with that code by n new ones, coded base + 1 on. */
    private static void copies(String table, String codeField, String code, int base, int n) {
        Store store = get().store();
        String prefix = String.valueOf(base / 10000);
        synchronized (store) {
            store.where(table, r -> Json.str(r, codeField).startsWith(prefix)).forEach(r -> store.remove(table, Json.str(r, "id")));
            com.google.gson.JsonObject room = store.first(table, r -> code.equals(Json.str(r, codeField)));
            for (int i = 1; i <= n; i++) {
                com.google.gson.JsonObject copy = room.deepCopy();
                copy.remove("id");
                copy.addProperty(codeField, String.valueOf(base + i));
                store.insert(table, copy);
            }
        }
    }

    /** Gives the user a month of VIP time, as a paid membership order leaves it. */
    public static void grantVip(String userId) {
        Store store = get().store();
        synchronized (store) {
            store.insert("vipRecords", Json.obj("userId", userId, "loseTime", System.currentTimeMillis() + 30 * 86_400_000L,
                    "createTime", Json.now(), "buyMonths", "1", "buyMoney", 3000, "buyDate", Json.now()));
        }
    }

    /** The user's VIP time has run out. */
    public static void endVip(String userId) {
        Store store = get().store();
        synchronized (store) {
            store.where("vipRecords", v -> Json.str(v, "userId").equals(userId))
                    .forEach(v -> v.addProperty("loseTime", System.currentTimeMillis() - 1));
        }
    }

    /**
     * Sets the server's clock of red-packet times (when a packet opens, whether a grab is early)
     * this far ahead of the real one, as if that much time had passed; Duration.ZERO sets it back.
     */
    public static void redPacketClockAhead(java.time.Duration ahead) {
        LiveRoom3Service.setAhead(ahead.toMillis());
    }

    /** Puts an activity's red packet into the room, as the activities' back office does; answers its id. */
    public static String dropActivityRedPacket(String roomCode, long amount, long count, long waitSeconds) {
        Store store = get().store();
        synchronized (store) {
            return Json.str(LiveRoom3Service.dropRedPacket(store, roomCode, amount, count, waitSeconds), "id");
        }
    }

    /** The shares still in a red packet ("liveRedPackets": a lucky draw, "actRedPackets": an activity's). */
    public static long redPacketSharesLeft(String table, String packetId) {
        Store store = get().store();
        synchronized (store) {
            return Json.num(store.get(table, packetId), "leftCount", 0);
        }
    }

    /** The id of the user who invited the account of the phone, "" for none. */
    public static String inviterOf(String phone) {
        Store store = get().store();
        synchronized (store) {
            JsonObject user = Users.byPhone(store, phone);
            return user == null ? "" : Json.str(user, "inviterId");
        }
    }

    /** The position that the account of the phone last uploaded, as "lng,lat", "" for none. */
    public static String positionOf(String phone) {
        Store store = get().store();
        synchronized (store) {
            JsonObject user = Users.byPhone(store, phone);
            return user == null || !Json.has(user, "lng") ? "" : Json.str(user, "lng") + "," + Json.str(user, "lat");
        }
    }

    /** The reports the user has filed, as the server keeps them for review. */
    public static String reportsBy(String userId) {
        Store store = get().store();
        synchronized (store) {
            return store.where("accusations", a -> Json.str(a, "userId").equals(userId)).toString();
        }
    }

    /** Adds a notice to the activity list that the recommend page's notice line shows, as the back office does. */
    public static void addNotice(String actName, String actUrl) {
        Store store = get().store();
        synchronized (store) {
            store.insert("activities", Json.obj("actName", actName, "actUrl", actUrl, "actRemark", "", "sort", 3));
        }
    }

    /**
     * Gives the user n works seen only by them, one a day from 2024-06-01, as n earlier publishes
     * would have left them; answers the newest's id.
     */
    public static String addOldWorks(String userId, int n) {
        Store store = get().store();
        synchronized (store) {
            String id = null;
            for (int day = 1; day <= n; day++) {
                id = Json.str(store.insert("videos", Json.obj("userId", userId, "videoCover", "", "storageAddress", "",
                        "visibleFlag", 1, "status", 1, "verifyStatus", 2, "push", 0,
                        "createTime", String.format("2024-06-%02d 20:00:00", day))), "videoId");
            }
            return id;
        }
    }

    /** Gives the user n new fans, each a new user following them. */
    public static void addFans(String userId, int n) {
        newUsers("粉丝", n, (store, fan) -> store.insert("follows", Json.obj("fromUserId", fan,
                "toUserId", userId, "createTime", Json.now())));
    }

    public static void addFirstFan(String userId, String fanId) {
        Store store = get().store();
        synchronized (store) {
            store.insert("follows", Json.obj("fromUserId", fanId, "toUserId", userId, "createTime", "2020-01-01 00:00:00"));
        }
    }

    /** Makes n new users admins of the song room with that id, after its seeded ones. */
    public static void addSongRoomAdmins(String songRoomId, int n) {
        newUsers("管理", n, (store, user) -> store.insert("songMembers", Json.obj("songRoomId", songRoomId,
                "songRoomCode", Json.str(store.get("songRooms", songRoomId), "songRoomCode"), "userId", user, "isAdmin", 1, "online", 0)));
    }

    /** Makes n new users admins of the live room with that code. */
    public static void addLiveRoomAdmins(String roomCode, int n) {
        newUsers("房管", n, (store, user) -> store.insert("liveAdmins", Json.obj("roomCode", roomCode, "userId", user,
                "createTime", Json.now())));
    }

    /** Makes n new users admins of the family with that id. */
    public static void addFamilyAdmins(String familyId, int n) {
        newUsers("家管", n, (store, user) -> store.insert("familyMembers", Json.obj("familyId", familyId, "userId", user,
                "role", 2, "status", 1, "createTime", "2024-04-01 12:00:00")));
    }

    /** Gives the family n refused applications of new users, older than any other. */
    public static void addRefusedApplications(String familyId, int n) {
        newUsers("申请", n, (store, user) -> store.insert("familyApplies", Json.obj("familyId", familyId, "userId", user,
                "applyType", 1, "applyStatus", 3, "createTime", "2020-01-01 00:00:00")));
    }

    /** Makes n new users, named the name followed by 1 to n, and hands each one's id on with the store. */
    private static void newUsers(String name, int n, java.util.function.BiConsumer<Store, String> each) {
        Store store = get().store();
        synchronized (store) {
            for (int i = 1; i <= n; i++) {
                each.accept(store, Json.str(Users.create(store, null, name + i, null, null), "id"));
            }
        }
    }

    /** Publishes an Android edition (appType 2) whose apk is a text file the server serves. */
    public static void publishEdition(String version, String remark, int forceUpdate) {
        Store store = get().store();
        String key = "telteria-" + version + ".apk";
        synchronized (store) {
            store.putFile("seed", key, ("apk " + version).getBytes(java.nio.charset.StandardCharsets.UTF_8),
                    "application/vnd.android.package-archive");
        }
        publishEditionAt(version, get().baseUrl() + "files/seed/" + key, remark, forceUpdate);
    }

    /** An edition whose package lies at url. */
    public static void publishEditionAt(String version, String url, String remark, int forceUpdate) {
        Store store = get().store();
        synchronized (store) {
            store.insert("appVersions", Json.obj("appType", "2", "appVersion", version, "appCode", 2,
                    "appUpdateUrl", url, "appUpdateRemark", remark, "forceUpdate", forceUpdate));
        }
    }

    /** Withdraws the edition of that version, as the back office does. */
    public static void withdrawEdition(String version) {
        Store store = get().store();
        synchronized (store) {
            store.where("appVersions", v -> version.equals(Json.str(v, "appVersion"))).forEach(v -> store.remove("appVersions", Json.str(v, "id")));
        }
    }

    /** Moves the anchor's PK round back in time, as if it had started this long ago. */
    public static void pkStartedAgo(String anchorId, java.time.Duration ago) {
        Store store = get().store();
        synchronized (store) {
            com.google.gson.JsonObject pk = LiveRoom2Service.current(store, anchorId);
            java.time.LocalDateTime start = java.time.LocalDateTime.now().minus(ago);
            pk.addProperty("startTime", start.format(Json.TIME));
            pk.addProperty("endTime", start.plusMinutes(LiveRoom2Service.ROUND_MINUTES).format(Json.TIME));
        }
    }

    /** Records a spend of stars in a scene this long ago, as a gift then would have left it. */
    public static void addStarFlow(String fromUserId, String toUserId, long amount, String scene, java.time.Duration ago) {
        Store store = get().store();
        synchronized (store) {
            store.insert("starFlows", Json.obj("fromUserId", fromUserId, "toUserId", toUserId, "amount", amount, "scene", scene,
                    "createTime", java.time.LocalDateTime.now().minus(ago).format(Json.TIME)));
        }
    }

    /** Sets the user's gift income that may be withdrawn, in fen, as the gifts received would have left it. */
    public static void setGiftMoney(String userId, long fen) {
        Store store = get().store();
        synchronized (store) {
            store.get("wallets", userId).addProperty("giftMoney", fen);
        }
    }
}
