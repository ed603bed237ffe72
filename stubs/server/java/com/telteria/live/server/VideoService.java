// Stand-in for the app's backend: the video service (short videos).
package com.telteria.live.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

/**
 * video/*: the home video feed, play counts and the upload token. A video ("videos", keyed by
 * videoId) keeps its author, files, text and counters; likes ("videoLikes"), comments and gift
 * stars ("starFlows" with scene video) are counted when asked.
 */
final class VideoService {

    private static final String[] VIDEO_FIELDS = {"videoId", "userId", "videoCover", "storageAddress", "videoDesc",
            "musicId", "longitude", "latitude", "forwardingCount", "playCount", "commodityId", "commodityPicUrl",
            "commodityUrl", "loveCellUrl", "createTime"};

    private VideoService() {
    }

    static void register(Router r) {
        r.open("video/v1.0/video-info/recommendVideoList", VideoService::recommendVideoList);
        r.open("video/v1.0/count/playCount", VideoService::playCount);
        r.user("video/v1.0/video-info/getUploadToken", c -> c.server.uploads().tokens());
    }

    /** A video as the feed shows it to the viewer (null when not logged in). */
    static JsonObject view(Store s, JsonObject video, String viewerId) {
        String videoId = Json.str(video, "videoId");
        String authorId = Json.str(video, "userId");
        JsonObject v = Json.pick(video, VIDEO_FIELDS);
        JsonObject author = Users.get(s, authorId);
        v.addProperty("editorV", Json.str(author, "userName"));
        v.addProperty("headUrl", Json.str(author, "headUrl"));
        v.addProperty("userCode", Json.str(author, "userCode"));
        JsonObject music = s.get("music", Json.str(video, "musicId"));
        v.addProperty("editorM", music == null ? Json.str(video, "musicName") : Json.str(music, "musicName"));
        v.addProperty("musicPicUrl", Json.str(music, "musicPicUrl"));
        // The viewer's own like is not in the count: the app adds it when it shows isLike.
        v.addProperty("likeCount", s.count("videoLikes", l -> Json.str(l, "videoId").equals(videoId)
                && !Json.str(l, "userId").equals(viewerId)));
        v.addProperty("commentCount", s.count("comments", x -> Json.str(x, "videoId").equals(videoId)));
        v.addProperty("sumXiHaZhi", s.where("starFlows", f -> "video".equals(Json.str(f, "scene"))
                && videoId.equals(Json.str(f, "videoId"))).stream().mapToLong(f -> Json.num(f, "amount", 0)).sum());
        int liked = viewerId != null && s.first("videoLikes",
                l -> Json.str(l, "videoId").equals(videoId) && Json.str(l, "userId").equals(viewerId)) != null ? 1 : 0;
        v.addProperty("isLike", liked);
        v.addProperty("like", liked);
        v.addProperty("isAttention", Users.follows(s, viewerId, authorId) ? 1 : 0);
        // "0" while the author is on air; the feed then offers the room.
        JsonObject room = Users.liveRoom(s, authorId);
        v.addProperty("isBroadcast", room == null ? "1" : "0");
        v.addProperty("roomCode", room == null ? "" : Json.str(room, "roomCode"));
        v.addProperty("password", room == null ? "0" : Json.has(room, "roomPassword") ? "1" : "0");
        v.addProperty("ticketPrice", room == null ? "0" : Json.str(room, "ticketPrice"));
        v.addProperty("broadcastId", room == null ? "" : authorId);
        return v;
    }

    /**
     * {latitude, longitude, page, pageSize, loginType} -> RecommendVideoListBean {videoVoList}:
     * published videos (another user's "only me" ones left out), the newest first, with the distance
     * in metres when both positions are known.
     */
    static JsonElement recommendVideoList(Call c) {
        Store s = c.store;
        double lat = Json.dbl(c.body, "latitude", Double.NaN);
        double lng = Json.dbl(c.body, "longitude", Double.NaN);
        List<JsonObject> videos = s.where("videos", v -> ShortVideoService.visible(v, c.userId));
        videos.sort(ShortVideoService.newestFirst());
        List<JsonObject> rows = Json.page(videos, c.page(), c.pageSize(10)).stream().map(v -> {
            JsonObject view = view(s, v, c.userId);
            if (!Double.isNaN(lat) && !Double.isNaN(lng) && Json.has(v, "latitude") && Json.has(v, "longitude")) {
                view.addProperty("distance", String.valueOf(Math.round(BroadcastService.metres(lat, lng,
                        Json.dbl(v, "latitude", 0), Json.dbl(v, "longitude", 0)))));
            }
            return view;
        }).collect(Collectors.toList());
        return Json.obj("videoVoList", Json.arr(rows));
    }

    /** {videoId}: one more play. */
    static JsonElement playCount(Call c) throws ApiException {
        JsonObject v = c.store.get("videos", c.need("videoId"));
        if (v == null) {
            throw new ApiException(404, "视频不存在");
        }
        v.addProperty("playCount", Json.num(v, "playCount", 0) + 1);
        return null;
    }
}
