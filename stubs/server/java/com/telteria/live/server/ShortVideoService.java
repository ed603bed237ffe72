// Stand-in for the app's backend: short videos beyond the feed (likes, comments, replies, authors, works, music, publishing).
package com.telteria.live.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * video/* paths of the screens around the feed. Tables: videos (see VideoService; "visibleFlag" 1
 * is "only me"), videoLikes {videoId, userId}, comments {id, videoId, commentUserId, commentDes,
 * createTime}, replies {id, videoId, commentId, targetId, replyUserId, toUserId, replyDes,
 * createTime}, commentLikes {commentId, userId}, replyLikes {replyId, userId}, musicCollections
 * {musicId, userId}, punishments {userId, type "video", amount}; video gifts are "starFlows" with
 * scene video.
 */
final class ShortVideoService {

    private ShortVideoService() {
    }

    static void register(Router r) {
        r.user("video/v1.0/like/likeVideo", ShortVideoService::likeVideo);
        r.user("video/v1.0/count/forwardingCount", ShortVideoService::forwardingCount);
        r.open("video/v1.0/video-info/getVideoInfoById", ShortVideoService::videoInfo);
        r.open("video/v1.0/comment/listComment", ShortVideoService::listComment);
        r.user("video/v1.0/comment/addComment", ShortVideoService::addComment);
        r.user("video/v1.0/comment/deleteComment", ShortVideoService::deleteComment);
        r.open("video/v1.0/reply/listReply", ShortVideoService::listReply);
        r.user("video/v1.0/reply/addReply", ShortVideoService::addReply);
        r.user("video/v1.0/reply/deleteReply", ShortVideoService::deleteReply);
        r.user("video/v1.0/like/likeComment", c -> toggle(c, "comments", "commentLikes", "commentId"));
        r.user("video/v1.0/like/likeReply", c -> toggle(c, "replies", "replyLikes", "replyId"));
        r.user("video/v1.0/author/authorInfo", ShortVideoService::authorInfo);
        r.open("video/v1.0/video-info/getVideoListByUserId", ShortVideoService::videoListByUser);
        r.user("video/v1.0/video-info/checkPunishInfo", ShortVideoService::punishAmount);
        r.user("video/v1.0/video-info/saveComprehensiveVideoInfo", ShortVideoService::saveVideo);
        r.user("video/v1.0/video-info/getGroupedVideoListByUserId", ShortVideoService::groupedWorks);
        r.user("video/v1.0/video-info/deleteVideoList", ShortVideoService::deleteVideos);
        r.open("video/v1.0/video-info/nearbyVideoList", ShortVideoService::nearby);
        r.user("video/v1.0/like/queryVideoLike", ShortVideoService::likesOfMyWorks);
        r.user("video/v1.0/comment/queryCommentReply", ShortVideoService::commentsOfMyWorks);
        // type (the category screens): 2 hot picks (the recommended music), 3 to 5 the music's sortType
        r.open("video/v1.0/video-music-info/getRecommendMusicList", c -> musicList(c, m -> c.str("type").isEmpty() || "2".equals(c.str("type"))
                ? Json.num(m, "recommend", 0) == 1 : c.str("type").equals(Json.str(m, "sortType"))));
        r.open("video/v1.0/video-music-info/getPopularMusicList", c -> musicList(c, m -> Json.num(m, "popular", 0) == 1));
        r.user("video/v1.0/video-collection-info/getCollectionMusicList", c -> musicList(c, m -> collected(c.store, m, c.userId)));
        r.open("video/v1.0/video-music-info/getMusicListByName",
                c -> musicList(c, m -> Json.str(m, "musicName").contains(c.str("queryName").trim())));
        r.open("video/v1.0/video-music-info/musicQuery", ShortVideoService::musicQuery);
        r.user("video/v1.0/video-collection-info/collectionMusicOptById", ShortVideoService::collectMusic);
        r.user("video/v1.0/videoclient/videosendGifts", ShortVideoService::sendGift);
        r.open("video/v1.0/videoclient/getVideoGiftList", ShortVideoService::giftList);
        r.user("video/v1.0/videoSendRedPacket/sendRedPacket", ShortVideoService::sendRedPacket);
        r.user("video/v1.0/video-info/memberVideoPromotion", ShortVideoService::promote);
        r.user("video/v1.0/videoclient/getVideoProfitList", ShortVideoService::videoIncome);
    }

    static JsonObject video(Call c, String key) throws ApiException {
        return published(c, c.need(key));
    }

    /** The video if published; a deleted one takes no comment, nor a reply or like on its comments. */
    private static JsonObject published(Call c, String videoId) throws ApiException {
        JsonObject v = c.store.get("videos", videoId);
        if (v == null || Json.num(v, "status", 1) != 1) {
            throw new ApiException(404, "视频不存在");
        }
        return v;
    }

    /** A video the viewer may see: published, and not "only me" unless the viewer made it. */
    static boolean visible(JsonObject v, String viewerId) {
        return Json.num(v, "status", 1) == 1
                && (Json.num(v, "visibleFlag", 0) != 1 || Json.str(v, "userId").equals(viewerId));
    }

    /** {targetId} -> {praiseNumber, praise}: likes the video, or takes the like back. */
    static JsonElement likeVideo(Call c) throws ApiException {
        String videoId = Json.str(video(c, "targetId"), "videoId");
        JsonObject like = c.store.first("videoLikes",
                l -> Json.str(l, "videoId").equals(videoId) && Json.str(l, "userId").equals(c.userId));
        if (like != null) {
            c.store.remove("videoLikes", Json.str(like, "id"));
        } else {
            c.store.insert("videoLikes", Json.obj("videoId", videoId, "userId", c.userId, "createTime", Json.now()));
        }
        return Json.obj("praiseNumber", likes(c.store, videoId), "praise", like == null);
    }

    /** How many users like the video. */
    private static int likes(Store s, String videoId) {
        return s.count("videoLikes", l -> Json.str(l, "videoId").equals(videoId));
    }

    /** {videoId}: one more forward. */
    static JsonElement forwardingCount(Call c) throws ApiException {
        JsonObject v = video(c, "videoId");
        v.addProperty("forwardingCount", Json.num(v, "forwardingCount", 0) + 1);
        return null;
    }

    /** {videoId} -> VideoInfoBean. */
    static JsonElement videoInfo(Call c) throws ApiException {
        JsonObject v = video(c, "videoId");
        if (!visible(v, c.userId)) {
            throw new ApiException(404, "视频不存在");
        }
        JsonObject r = VideoService.view(c.store, v, c.userId);
        r.addProperty("playCount", Json.num(v, "playCount", 0));
        return r;
    }

    private static String liked(Store s, String table, String field, String id, String userId) {
        return userId != null && s.first(table, l -> Json.str(l, field).equals(id) && Json.str(l, "userId").equals(userId)) != null
                ? "1" : "0";
    }

    private static JsonObject commentView(Store s, JsonObject cm, String viewerId) {
        String id = Json.str(cm, "id");
        JsonObject u = Users.get(s, Json.str(cm, "commentUserId"));
        JsonObject v = s.get("videos", Json.str(cm, "videoId"));
        return Json.obj("id", id, "commentUserId", Json.str(cm, "commentUserId"), "userName", Json.str(u, "userName"),
                "headUrl", Json.str(u, "headUrl"), "commentDes", Json.str(cm, "commentDes"),
                "createTime", Json.str(cm, "createTime"),
                "isLike", liked(s, "commentLikes", "commentId", id, viewerId),
                "isAuthor", Json.str(cm, "commentUserId").equals(Json.str(v, "userId")) ? "1" : "0",
                "likeCount", s.count("commentLikes", l -> Json.str(l, "commentId").equals(id)),
                "replyNumber", s.count("replies", x -> Json.str(x, "commentId").equals(id)));
    }

    private static JsonObject replyView(Store s, JsonObject rp, String viewerId) {
        String id = Json.str(rp, "id");
        JsonObject u = Users.get(s, Json.str(rp, "replyUserId"));
        JsonObject to = Users.get(s, Json.str(rp, "toUserId"));
        JsonObject v = s.get("videos", Json.str(rp, "videoId"));
        return Json.obj("id", id, "replyUserId", Json.str(rp, "replyUserId"), "userName", Json.str(u, "userName"),
                "toUserName", Json.str(to, "userName"), "headUrl", Json.str(u, "headUrl"),
                "replyDes", Json.str(rp, "replyDes"), "createTime", Json.str(rp, "createTime"),
                // 0: a reply to the comment itself; 1: to another reply
                "type", Json.str(rp, "targetId").equals(Json.str(rp, "commentId")) ? 0 : 1,
                "isLike", liked(s, "replyLikes", "replyId", id, viewerId),
                "isAuthor", Json.str(rp, "replyUserId").equals(Json.str(v, "userId")) ? "1" : "0",
                "likeCount", s.count("replyLikes", l -> Json.str(l, "replyId").equals(id)));
    }

    /** The newest first; of two in one second (times are kept to the second), the later made. */
    static Comparator<JsonObject> newestFirst() {
        return Comparator.comparing((JsonObject o) -> Json.str(o, "createTime"))
                .thenComparingLong(o -> Json.num(o, o.has("id") ? "id" : "videoId", 0)).reversed();
    }

    /** {videoId, page, pageSize} -> ListCommentBean {commentList}, the newest first. */
    static JsonElement listComment(Call c) throws ApiException {
        String videoId = Json.str(video(c, "videoId"), "videoId");
        List<JsonObject> rows = c.store.where("comments", x -> Json.str(x, "videoId").equals(videoId));
        rows.sort(newestFirst());
        return Json.obj("commentList", Json.arr(Json.page(rows, c.page(), c.pageSize(20)).stream()
                .map(x -> commentView(c.store, x, c.userId)).collect(Collectors.toList())));
    }

    /** {videoId, commentDes} -> the new comment. */
    static JsonElement addComment(Call c) throws ApiException {
        String videoId = Json.str(video(c, "videoId"), "videoId");
        String text = c.need("commentDes");
        JsonObject cm = c.store.insert("comments", Json.obj("id", sharedId(c.store), "videoId", videoId, "commentUserId", c.userId,
                "commentDes", text, "createTime", Json.now()));
        return commentView(c.store, cm, c.userId);
    }

    /** One id series for comments and replies, so a reply's id never names its comment too. */
    private static String sharedId(Store s) {
        return String.valueOf(Math.max(Long.parseLong(s.nextId("comments")), Long.parseLong(s.nextId("replies"))));
    }

    /** The writer or the video's author may delete. */
    private static void mayDelete(Store s, JsonObject rec, String writerField, String userId) throws ApiException {
        JsonObject v = s.get("videos", Json.str(rec, "videoId"));
        if (!Json.str(rec, writerField).equals(userId) && !Json.str(v, "userId").equals(userId)) {
            throw ApiException.bad("只能删除自己的评论");
        }
    }

    /** {commentId}: the comment goes with its replies and likes. */
    static JsonElement deleteComment(Call c) throws ApiException {
        String id = c.need("commentId");
        JsonObject cm = c.store.get("comments", id);
        if (cm == null) {
            throw new ApiException(404, "评论不存在");
        }
        mayDelete(c.store, cm, "commentUserId", c.userId);
        c.store.remove("comments", id);
        for (JsonObject rp : c.store.where("replies", x -> Json.str(x, "commentId").equals(id))) {
            c.store.remove("replies", Json.str(rp, "id"));
        }
        c.store.where("commentLikes", l -> Json.str(l, "commentId").equals(id)).forEach(l -> c.store.remove("commentLikes", Json.str(l, "id")));
        return null;
    }

    /** {commentId, page, pageSize} -> ListReplyBean {replyList}, the newest first. */
    static JsonElement listReply(Call c) throws ApiException {
        String commentId = c.need("commentId");
        List<JsonObject> rows = c.store.where("replies", x -> Json.str(x, "commentId").equals(commentId));
        rows.sort(newestFirst());
        return Json.obj("replyList", Json.arr(Json.page(rows, c.page(), c.pageSize(20)).stream()
                .map(x -> replyView(c.store, x, c.userId)).collect(Collectors.toList())));
    }

    /** {videoId, commentId, targetId (the comment or a reply), toUserId, replyDes} -> the new reply. */
    static JsonElement addReply(Call c) throws ApiException {
        String commentId = c.need("commentId");
        JsonObject cm = c.store.get("comments", commentId);
        if (cm == null) {
            throw new ApiException(404, "评论不存在");
        }
        published(c, Json.str(cm, "videoId"));
        String targetId = c.str("targetId").isEmpty() ? commentId : c.str("targetId");
        JsonObject target = targetId.equals(commentId) ? cm : c.store.get("replies", targetId);
        if (target == null || !Json.str(target, "commentId").equals(commentId) && target != cm) {
            throw new ApiException(404, "回复的对象不存在");
        }
        String text = c.need("replyDes");
        String toUserId = Json.str(target, target == cm ? "commentUserId" : "replyUserId");
        JsonObject rp = c.store.insert("replies", Json.obj("id", sharedId(c.store), "videoId", Json.str(cm, "videoId"), "commentId", commentId,
                "targetId", targetId, "replyUserId", c.userId, "toUserId", toUserId, "replyDes", text,
                "createTime", Json.now()));
        return replyView(c.store, rp, c.userId);
    }

    /** {replyId}. */
    static JsonElement deleteReply(Call c) throws ApiException {
        String id = c.need("replyId");
        JsonObject rp = c.store.get("replies", id);
        if (rp == null) {
            throw new ApiException(404, "回复不存在");
        }
        mayDelete(c.store, rp, "replyUserId", c.userId);
        c.store.remove("replies", id);
        return null;
    }

    /** {targetId}: likes a comment or reply, or takes the like back. */
    static JsonElement toggle(Call c, String table, String likes, String field) throws ApiException {
        String id = c.need("targetId");
        JsonObject row = c.store.get(table, id);
        if (row == null) {
            throw new ApiException(404, "评论不存在");
        }
        published(c, Json.str(row, "videoId"));
        JsonObject like = c.store.first(likes, l -> Json.str(l, field).equals(id) && Json.str(l, "userId").equals(c.userId));
        if (like != null) {
            c.store.remove(likes, Json.str(like, "id"));
        } else {
            c.store.insert(likes, Json.obj(field, id, "userId", c.userId));
        }
        return null;
    }

    /** {userId} -> AuthorInfoBean: the public profile, counts, whether the viewer follows and whether the author is on air. */
    static JsonElement authorInfo(Call c) throws ApiException {
        String id = c.need("userId");
        JsonObject u = Users.get(c.store, id);
        if (u == null) {
            throw new ApiException(404, "用户不存在");
        }
        JsonObject r = Users.info(c.store, u);
        r.remove("consumeStar");
        // left out while unset, as the page shows its placeholder for a missing one (未设置, or the
        // bare 家乡/职业 label)
        for (String k : new String[]{"constellation", "region", "hometown", "professional"}) {
            if (Json.str(r, k).isEmpty()) {
                r.remove(k);
            }
        }
        r.addProperty("isAttention", Users.follows(c.store, c.userId, id) ? "1" : "0");
        // "0" while the author is on air, as in the feed.
        r.addProperty("isBroadcast", Users.liveRoom(c.store, id) == null ? "1" : "0");
        r.addProperty("videoCount", c.store.count("videos", v -> Json.str(v, "userId").equals(id) && visible(v, c.userId)));
        r.addProperty("likeVideoCount", c.store.count("videoLikes", l -> Json.str(l, "userId").equals(id)));
        JsonObject family = c.store.get("families", Json.str(r, "familyId"));
        // none for an author in no family or who hides it (展示家族 off), which the page shows as not joined
        if (family != null && Json.num(u, "showFamilyFlag", 1) == 1) {
            r.addProperty("familyName", Json.str(family, "familyName"));
        }
        return r;
    }

    private static JsonObject workRow(Store s, JsonObject v) {
        String id = Json.str(v, "videoId");
        return Json.obj("videoId", id, "musicId", Json.str(v, "musicId"), "videoCover", Json.str(v, "videoCover"),
                "likeCount", likes(s, id),
                "createTime", Json.str(v, "createTime"));
    }

    /** {targetUserId, type "0" works / "1" liked, page, pageSize} -> VideoListBean. */
    static JsonElement videoListByUser(Call c) throws ApiException {
        String target = c.need("targetUserId");
        List<JsonObject> videos;
        if ("1".equals(c.str("type"))) {
            videos = c.store.where("videoLikes", l -> Json.str(l, "userId").equals(target)).stream()
                    .map(l -> c.store.get("videos", Json.str(l, "videoId")))
                    .filter(v -> v != null && visible(v, c.userId)).collect(Collectors.toCollection(ArrayList::new));
        } else {
            videos = c.store.where("videos", v -> Json.str(v, "userId").equals(target) && visible(v, c.userId));
        }
        videos.sort(newestFirst());
        return Json.obj("videoCount", videos.size(), "videoListPreUserVOS", Json.arr(Json.page(videos, c.page(), c.pageSize(20))
                .stream().map(v -> workRow(c.store, v)).collect(Collectors.toList())));
    }

    /** -> the fine standing against the user's videos; 0 lets the user record. */
    static JsonElement punishAmount(Call c) {
        return Json.tree(c.store.where("punishments", p -> Json.str(p, "userId").equals(c.userId)
                && "video".equals(Json.str(p, "type"))).stream().mapToDouble(p -> Json.dbl(p, "amount", 0)).sum());
    }

    /**
     * {videoDesc, videoDuration, visibleFlag, videoType, latitude, longitude, location, videoCover,
     * addressV, musicId, addressM, videoBucket, musicBucket, videoFileName, musicFileName,
     * resourceType} -> SaveVideoBean. The clip must be a file uploaded here; a new piece of music
     * (addressM without a known musicId) is kept as the user's own music.
     */
    static JsonElement saveVideo(Call c) throws ApiException {
        String bucket = c.need("videoBucket");
        String fileName = c.need("videoFileName");
        if (c.store.file(bucket, fileName) == null) {
            throw ApiException.bad("视频文件未上传");
        }
        String musicId = c.str("musicId");
        if (!musicId.isEmpty() && c.store.get("music", musicId) == null) {
            throw new ApiException(404, "音乐不存在");
        }
        if (musicId.isEmpty() && !c.str("addressM").isEmpty()) {
            JsonObject me = c.me();
            JsonObject music = c.store.insert("music", Json.obj("musicName", "@" + Json.str(me, "userName") + "的原声",
                    "userId", c.userId, "musicAddress", c.str("addressM"), "tuneAddress", c.str("addressM"),
                    "musicPicUrl", Json.str(me, "headUrl"), "resourceType", c.str("resourceType")));
            musicId = Json.str(music, "musicId");
        }
        JsonObject v = Json.obj("userId", c.userId, "videoCover", c.str("videoCover"), "storageAddress", c.need("addressV"),
                "videoDesc", c.str("videoDesc"), "videoDuration", c.str("videoDuration"), "musicId", musicId,
                "visibleFlag", Json.num(c.body, "visibleFlag", 0), "videoType", c.str("videoType"),
                "resourceType", c.str("resourceType"), "location", c.str("location"),
                "forwardingCount", 0, "playCount", 0, "status", 1, "verifyStatus", 2, "push", 0,
                "createTime", Json.now());
        // verifyStatus 0 pending, 1 refused, 2 passed: nothing reviews here, so a video passes at once.
        double lat = Json.dbl(c.body, "latitude", 0);
        double lng = Json.dbl(c.body, "longitude", 0);
        if (lat != 0 || lng != 0) {
            v.addProperty("latitude", String.valueOf(lat));
            v.addProperty("longitude", String.valueOf(lng));
        }
        c.store.insert("videos", v);
        return Json.obj("videoInfoId", Json.str(v, "videoId"), "videoPositionInfoId", Json.str(v, "videoId"),
                "videoFileStorageId", bucket + "/" + fileName);
    }

    /** {page, pageSize} -> MyWorksBean: the user's own videos by day, the newest first; all of them without pageSize. */
    static JsonElement groupedWorks(Call c) {
        List<JsonObject> videos = c.store.where("videos", v -> Json.str(v, "userId").equals(c.userId) && Json.num(v, "status", 1) == 1);
        videos.sort(newestFirst());
        Map<String, List<JsonElement>> days = new LinkedHashMap<>();
        for (JsonObject v : Json.page(videos, c.page(), c.pageSize(Math.max(1, videos.size())))) {
            String id = Json.str(v, "videoId");
            days.computeIfAbsent(Json.str(v, "createTime").split(" ")[0], k -> new ArrayList<>()).add(Json.obj(
                    "videoId", id, "musicId", Json.str(v, "musicId"), "videoCover", Json.str(v, "videoCover"),
                    "likeCount", likes(c.store, id),
                    "playCount", Json.num(v, "playCount", 0), "verifyStatus", Json.num(v, "verifyStatus", 2),
                    "push", Json.num(v, "push", 0), "createTime", Json.str(v, "createTime")));
        }
        List<JsonObject> groups = days.entrySet().stream()
                .map(e -> Json.obj("localDate", e.getKey(), "videoData", Json.arr(e.getValue()))).collect(Collectors.toList());
        return Json.obj("count", videos.size(), "dateGroupedVideoList", Json.arr(groups));
    }

    /** {deleteVideoBOList: [{videoId}]}: the user's own videos only, all or none. */
    static JsonElement deleteVideos(Call c) throws ApiException {
        List<JsonObject> doomed = new ArrayList<>();
        if (!c.body.has("deleteVideoBOList") || !c.body.get("deleteVideoBOList").isJsonArray()) {
            throw ApiException.bad("缺少参数 deleteVideoBOList");
        }
        for (JsonElement e : c.body.getAsJsonArray("deleteVideoBOList")) {
            JsonObject v = e.isJsonObject() ? c.store.get("videos", Json.str(e.getAsJsonObject(), "videoId")) : null;
            if (v == null || !Json.str(v, "userId").equals(c.userId)) {
                throw ApiException.bad("只能删除自己的作品");
            }
            doomed.add(v);
        }
        doomed.forEach(v -> v.addProperty("status", 0));
        return null;
    }

    /** {latitude, longitude, page, pageSize} -> NearbyBean: videos with a place, the nearest first. */
    static JsonElement nearby(Call c) {
        double lat = Json.dbl(c.body, "latitude", Double.NaN);
        double lng = Json.dbl(c.body, "longitude", Double.NaN);
        boolean known = !Double.isNaN(lat) && !Double.isNaN(lng);
        List<JsonObject> videos = c.store.where("videos", v -> visible(v, c.userId));
        videos.sort(known ? Comparator.comparingDouble(v -> Json.has(v, "latitude")
                ? BroadcastService.metres(lat, lng, Json.dbl(v, "latitude", 0), Json.dbl(v, "longitude", 0)) : Double.MAX_VALUE)
                : newestFirst());
        return Json.obj("videoVoList", Json.arr(Json.page(videos, c.page(), c.pageSize(10)).stream().map(v -> {
            JsonObject full = VideoService.view(c.store, v, c.userId);
            JsonObject r = Json.pick(full, "videoId", "userId", "editorV", "headUrl", "videoCover", "videoDesc", "isLike");
            // This list shows the count as it is, the viewer's own like included.
            r.addProperty("likeCount", likes(c.store, Json.str(v, "videoId")));
            r.addProperty("distance", known && Json.has(v, "latitude") ? String.valueOf(Math.round(BroadcastService.metres(lat, lng,
                    Json.dbl(v, "latitude", 0), Json.dbl(v, "longitude", 0)))) : "");
            return r;
        }).collect(Collectors.toList())));
    }

    private static JsonObject praise(Store s, String userId, JsonObject video, String text, String time) {
        JsonObject u = Users.get(s, userId);
        return Json.obj("userId", userId, "userName", Json.str(u, "userName"), "headUrl", Json.str(u, "headUrl"),
                "videoCover", Json.str(video, "videoCover"), "commentDes", text, "updateTime", time);
    }

    private static boolean mine(Store s, String videoId, String userId) {
        JsonObject v = s.get("videos", videoId);
        return v != null && Json.str(v, "userId").equals(userId) && visible(v, userId);
    }

    /** {page, pageSize} -> PraiseListEntity {queryVideoLike}: others' likes on my videos. */
    static JsonElement likesOfMyWorks(Call c) {
        List<JsonObject> rows = c.store.where("videoLikes", l -> mine(c.store, Json.str(l, "videoId"), c.userId)
                && !Json.str(l, "userId").equals(c.userId));
        rows.sort(newestFirst());
        return Json.obj("queryVideoLike", Json.arr(Json.page(rows, c.page(), c.pageSize(20)).stream()
                .map(l -> praise(c.store, Json.str(l, "userId"), c.store.get("videos", Json.str(l, "videoId")), "",
                        Json.str(l, "createTime"))).collect(Collectors.toList())));
    }

    /** {page, pageSize} -> PraiseListEntity {queryCommentReply}: others' comments and replies on my videos. */
    static JsonElement commentsOfMyWorks(Call c) {
        List<JsonObject> made = c.store.where("comments", x -> mine(c.store, Json.str(x, "videoId"), c.userId)
                && !Json.str(x, "commentUserId").equals(c.userId));
        made.addAll(c.store.where("replies", x -> mine(c.store, Json.str(x, "videoId"), c.userId)
                && !Json.str(x, "replyUserId").equals(c.userId)));
        // Comments and replies share one series of ids, which orders those of one second.
        made.sort(newestFirst());
        List<JsonObject> rows = made.stream().map(x -> {
            boolean reply = x.has("replyUserId");
            return praise(c.store, Json.str(x, reply ? "replyUserId" : "commentUserId"), c.store.get("videos", Json.str(x, "videoId")),
                    Json.str(x, reply ? "replyDes" : "commentDes"), Json.str(x, "createTime"));
        }).collect(Collectors.toList());
        return Json.obj("queryCommentReply", Json.arr(Json.page(rows, c.page(), c.pageSize(20))));
    }

    private static boolean collected(Store s, JsonObject music, String userId) {
        String id = Json.str(music, "musicId");
        return userId != null && s.first("musicCollections",
                m -> Json.str(m, "musicId").equals(id) && Json.str(m, "userId").equals(userId)) != null;
    }

    private static JsonObject musicView(Store s, JsonObject m, String viewerId) {
        JsonObject u = Users.get(s, Json.str(m, "userId"));
        JsonObject r = Json.pick(m, "musicId", "musicName", "musicAddress", "lyricsAddress", "resourceType");
        // A track without its own accompaniment is recorded over as it is.
        r.addProperty("tuneAddress", tune(m));
        r.addProperty("userName", u == null ? Json.str(m, "singer") : Json.str(u, "userName"));
        r.addProperty("headUrl", u == null ? Json.str(m, "musicPicUrl") : Json.str(u, "headUrl"));
        r.addProperty("isCollection", collected(s, m, viewerId) ? 1 : 0);
        return r;
    }

    private static String tune(JsonObject m) {
        return Json.has(m, "tuneAddress") ? Json.str(m, "tuneAddress") : Json.str(m, "musicAddress");
    }

    /** {page, pageSize} -> [RecommendMusicListBean]. */
    static JsonElement musicList(Call c, java.util.function.Predicate<JsonObject> which) {
        List<JsonObject> rows = c.store.where("music", which);
        return Json.arr(Json.page(rows, c.page(), c.pageSize(20)).stream().map(m -> musicView(c.store, m, c.userId))
                .collect(Collectors.toList()));
    }

    /** {musicId, page, pageSize} -> MusicBean: the music and the videos made with it. */
    static JsonElement musicQuery(Call c) throws ApiException {
        String id = c.need("musicId");
        JsonObject m = c.store.get("music", id);
        if (m == null) {
            throw new ApiException(404, "音乐不存在");
        }
        JsonObject view = musicView(c.store, m, c.userId);
        JsonObject info = Json.obj("userId", Json.str(m, "userId"), "userName", Json.str(view, "userName"),
                "headUrl", Json.str(view, "headUrl"), "musicName", Json.str(m, "musicName"), "musicDes", Json.str(m, "singer"),
                "tuneAaddress", tune(m),
                "resourceType", Json.str(m, "resourceType"), "isCollection", Json.num(view, "isCollection", 0));
        List<JsonObject> videos = c.store.where("videos", v -> Json.str(v, "musicId").equals(id) && visible(v, c.userId));
        videos.sort(newestFirst());
        return Json.obj("videoMusicInfoVO", info, "videoListVOList", Json.arr(Json.page(videos, c.page(), c.pageSize(20)).stream()
                .map(v -> Json.pick(v, "videoId", "videoCover", "playCount")).collect(Collectors.toList())));
    }

    /** {musicId} -> StatusBean {status}: 1 collected now, 0 taken back. */
    static JsonElement collectMusic(Call c) throws ApiException {
        String id = c.need("musicId");
        if (c.store.get("music", id) == null) {
            throw new ApiException(404, "音乐不存在");
        }
        JsonObject row = c.store.first("musicCollections", m -> Json.str(m, "musicId").equals(id) && Json.str(m, "userId").equals(c.userId));
        if (row != null) {
            c.store.remove("musicCollections", Json.str(row, "id"));
            return Json.obj("status", 0);
        }
        c.store.insert("musicCollections", Json.obj("musicId", id, "userId", c.userId));
        return Json.obj("status", 1);
    }

    /** Takes the stars from the user's wallet, or refuses when they are not there. */
    private static void spend(Call c, long stars) throws ApiException {
        JsonObject wallet = c.store.get("wallets", c.userId);
        long have = Json.num(wallet, "consumeStar", 0);
        if (stars <= 0 || have < stars) {
            throw ApiException.bad("余额不足，请充值");
        }
        wallet.addProperty("consumeStar", have - stars);
    }

    /** {collectUserId, giftId, giftAmount, videoId} -> VideoSendGiftBean: the stars go to the video's author. */
    static JsonElement sendGift(Call c) throws ApiException {
        JsonObject v = video(c, "videoId");
        JsonObject gift = LiveRoomService.gift(c);
        long amount = Math.max(1, c.num("giftAmount", 1));
        spend(c, Json.num(gift, "giftPrice", 0) * amount);
        c.store.insert("starFlows", Json.obj("fromUserId", c.userId, "toUserId", Json.str(v, "userId"),
                "amount", Json.num(gift, "giftPrice", 0) * amount, "scene", "video", "videoId", Json.str(v, "videoId"),
                "giftId", Json.str(gift, "id"), "giftAmount", amount, "createTime", Json.now()));
        return Json.obj("sendVideoGiftsUserIdVO", Json.obj("giveUserId", c.userId, "giftId", Json.str(gift, "id"),
                "giftAmount", String.valueOf(amount)));
    }

    /** {videoId, page, pageSize} -> GiftVideoBean: the givers of the video, the most stars first. */
    static JsonElement giftList(Call c) throws ApiException {
        String videoId = Json.str(video(c, "videoId"), "videoId");
        Map<String, Long> sums = new LinkedHashMap<>();
        for (JsonObject f : c.store.where("starFlows", x -> "video".equals(Json.str(x, "scene")) && videoId.equals(Json.str(x, "videoId")))) {
            sums.merge(Json.str(f, "fromUserId"), Json.num(f, "amount", 0), Long::sum);
        }
        List<Map.Entry<String, Long>> ranked = new ArrayList<>(sums.entrySet());
        ranked.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        return Json.obj("sysUserProfitList", Json.arr(Json.page(ranked, c.page(), c.pageSize(20)).stream().map(e -> {
            JsonObject u = Users.get(c.store, e.getKey());
            return Json.obj("giveUserId", e.getKey(), "userName", Json.str(u, "userName"), "headUrl", Json.str(u, "headUrl"),
                    "xihasum", e.getValue());
        }).collect(Collectors.toList())));
    }

    /** {videoId, redPacketMoney}: a red packet of stars on the video ("videoRedPackets"), paid from the wallet. */
    static JsonElement sendRedPacket(Call c) throws ApiException {
        JsonObject v = video(c, "videoId");
        long money = c.num("redPacketMoney", 0);
        spend(c, money);
        c.store.insert("videoRedPackets", Json.obj("videoId", Json.str(v, "videoId"), "userId", c.userId, "money", money,
                "left", money, "createTime", Json.now()));
        return null;
    }

    /** {videoId}: a VIP pins one of their own videos with one exposure of their backpack; it gets the 6000 exposures the works page marks it with. */
    static JsonElement promote(Call c) throws ApiException {
        JsonObject v = video(c, "videoId");
        if (!Json.str(v, "userId").equals(c.userId)) {
            throw ApiException.bad("只能置顶自己的作品");
        }
        if (!Users.vipActive(c.store, c.userId)) {
            throw ApiException.bad("开通会员后才能置顶作品");
        }
        Profile3Service.takeExposure(c.store, c.userId);
        v.addProperty("push", 6000);
        return null;
    }

    /** {page, pageSize} -> VideoProfitListInfo: the user's videos that took gifts, with their stars, the newest first. */
    static JsonElement videoIncome(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> videos = c.store.where("videos", v -> Json.str(v, "userId").equals(c.userId));
        videos.sort(newestFirst());
        for (JsonObject v : videos) {
            String id = Json.str(v, "videoId");
            long stars = c.store.where("starFlows", f -> "video".equals(Json.str(f, "scene")) && id.equals(Json.str(f, "videoId")))
                    .stream().mapToLong(f -> Json.num(f, "amount", 0)).sum();
            if (stars > 0) {
                rows.add(Json.obj("id", id, "videoDes", Json.str(v, "videoDesc"), "videoCover", Json.str(v, "videoCover"),
                        "createTime", Json.str(v, "createTime"), "totalStar", stars, "totalStarText", String.valueOf(stars)));
            }
        }
        return Json.obj("videoProfitListVOList", Json.arr(Json.page(rows, c.page(), c.pageSize(20))));
    }
}
