// Stand-in for the app's backend: the usercenter service (users, settings, app content, families).
package com.telteria.live.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * usercenter/*: the logged-in user's info and profile, IM token, position, follow check, the four
 * setting groups ("configs", one record per user and group), account security, and the content
 * the start screens show (ads, activities, agreements, help contacts, regions, app versions,
 * families).
 */
final class UserCenterService {

    /** Stored setting fields of each group, with the value a new user starts with. */
    private static final Map<String, Map<String, Integer>> CONFIG_DEFAULTS = new LinkedHashMap<>();

    static {
        Map<String, Integer> alive = new LinkedHashMap<>();
        alive.put("intoStudioStatus", 1);
        alive.put("hideGradeStatus", 0);
        alive.put("anonymityIdentityStatus", 0);
        alive.put("intoHorseStatus", 1);
        CONFIG_DEFAULTS.put("alive", alive);
        Map<String, Integer> general = new LinkedHashMap<>();
        general.put("autoplayStatus", 1);
        CONFIG_DEFAULTS.put("general", general);
        Map<String, Integer> message = new LinkedHashMap<>();
        for (String k : new String[]{"praiseStatus", "commentStatus", "focusStatus", "privateLetterStatus",
                "focusVideoStatus", "recommendVideoStatus", "premiereNoticeStatus", "profitStatus"}) {
            message.put(k, 1);
        }
        CONFIG_DEFAULTS.put("message", message);
        Map<String, Integer> privacy = new LinkedHashMap<>();
        privacy.put("screenContactsStatus", 0);
        privacy.put("showDistanceStatus", 1);
        privacy.put("receiveMessageStatus", 1);
        CONFIG_DEFAULTS.put("privacy", privacy);
    }

    private static final String[] PROFILE_TEXT = {"birthday", "headUrl", "region", "userName", "personalSign",
            "personalDesc", "backgroundUrl", "hometown", "professional"};
    private static final String[] PROFILE_NUMBERS = {"gender", "showFamilyFlag", "emotionalState"};

    private UserCenterService() {
    }

    static void register(Router r) {
        r.user("usercenter/v1.0/sys-usercenter/getUserCenterInfo", c -> Users.info(c.store, c.me()));
        r.user("usercenter/v1.0/sys-usercenter/updata", UserCenterService::updateProfile);
        r.user("usercenter/v2.0/userPicture/addPicture", UserCenterService::setPictures);
        r.user("usercenter/v1.0/sys-usercenter/getRYToken", UserCenterService::imToken);
        r.user("usercenter/v2.0/sys-usercenter/selectUserByXihaCode", UserCenterService::userByCode);
        r.user("usercenter/v1.0/currentPosition/auPosition", UserCenterService::position);
        r.user("usercenter/v1.0/attention/checkmeAttention",
                c -> Json.obj("Attention", Users.follows(c.store, c.userId, c.need("id")) ? 1 : 0));

        r.user("usercenter/v1.0/configalive/getConfigAlive", c -> aliveConfig(c));
        r.user("usercenter/v1.0/configalive/updataConfigAlive", c -> updateConfig(c, "alive"));
        r.user("usercenter/v1.0/configgeneral/getConfigGeneral", c -> generalConfig(c));
        r.user("usercenter/v1.0/configgeneral/upbadaConfigGeneral", c -> updateConfig(c, "general"));
        r.user("usercenter/v1.0/configmessage/getConfigMessage", c -> config(c, "message"));
        r.user("usercenter/v1.0/configmessage/updataConfigMessage", c -> updateConfig(c, "message"));
        r.user("usercenter/v1.0/configPrivacy/getConfigPrivacy", c -> config(c, "privacy"));
        r.user("usercenter/v1.0/configPrivacy/updataConfigPrivacy", c -> updateConfig(c, "privacy"));
        r.user("usercenter/v1.0/userconfig/getUserConfig", UserCenterService::accountSecurity);
        r.user("usercenter/v1.0/userconfig/updataUserConfig", UserCenterService::bindAlipay);

        r.open("usercenter/v1.0/sysAd/getAdList",
                c -> Json.obj("listAd", Json.arr(sorted(c.store.all("ads")))));
        r.open("usercenter/v1.0/activity/getActivityList",
                c -> Json.obj("activityList", Json.arr(sorted(c.store.all("activities")))));
        r.open("usercenter/v2.0/sys_operation_activity/queryActivityList", UserCenterService::operationActivities);
        r.open("usercenter/v1.0/agreement/getAgreement", UserCenterService::agreement);
        r.open("usercenter/v1.0/userConfigHelp/getUserConfigHelp",
                c -> Json.obj("QQ", Json.arr(sorted(c.store.all("helpContacts")))));
        r.open("usercenter/v1.0/worldCountry/getCountry",
                c -> Json.obj("countryList", regions(c.store, "")));
        r.open("usercenter/v1.0/worldCountry/getProvinceOrCity",
                c -> Json.obj("provinceOrCityList", regions(c.store, c.need("id"))));
        r.open("usercenter/v1.0/appVersionControl/getLatestEdition", UserCenterService::latestEdition);
        r.open("usercenter/v1.0/appVersionControl/getLastRepairFile", UserCenterService::lastRepairFile);
        r.open("usercenter/v1.0/familyInfo/selectFamilyList", UserCenterService::familyList);
        r.user("usercenter/v1.0/familymember/checkFamilyUser",
                c -> Json.obj("checkFamilyUser", Users.familyMember(c.store, c.userId) != null ? 1 : 0));
    }

    /** Records in their "sort" order (then as stored). */
    private static List<JsonObject> sorted(List<JsonObject> list) {
        list.sort(Comparator.comparingLong(o -> Json.num(o, "sort", 0)));
        return list;
    }

    /** Any of the profile fields the edit screens send; the rest stay as they are. */
    static JsonElement updateProfile(Call c) throws ApiException {
        JsonObject me = c.me();
        if (c.body.has("userName") && c.str("userName").trim().isEmpty()) {
            throw ApiException.bad("昵称不能为空");
        }
        for (String k : PROFILE_TEXT) {
            if (c.body.has(k)) {
                me.addProperty(k, c.str(k).trim());
            }
        }
        for (String k : PROFILE_NUMBERS) {
            if (c.body.has(k)) {
                me.addProperty(k, c.num(k, Json.num(me, k, 0)));
            }
        }
        return null;
    }

    /** {pictureList: "url,url,..."} replaces the profile pictures ("" clears them). */
    static JsonElement setPictures(Call c) {
        JsonArray list = new JsonArray();
        int n = 0;
        for (String url : c.str("pictureList").split(",")) {
            if (!url.trim().isEmpty()) {
                list.add(Json.obj("id", String.valueOf(++n), "pictureUrl", url.trim()));
            }
        }
        c.me().add("pictureList", list);
        return null;
    }

    /**
     * getRYTokenEntity: the user's IM token. The IM stand-in in the app's process knows its users
     * by id, so the token is the user's id.
     */
    static JsonElement imToken(Call c) {
        return Json.obj("RYToken", Json.str(c.me(), "id"));
    }

    /** {xihaCode} -> {userId} of the user with that public number. */
    static JsonElement userByCode(Call c) throws ApiException {
        String code = c.need("xihaCode");
        JsonObject u = c.store.first("users", x -> Json.str(x, "userCode").equals(code));
        if (u == null) {
            throw ApiException.bad("用户不存在");
        }
        return Json.obj("userId", Json.str(u, "id"));
    }

    /** {lng, lat}: the user's last position (for distances); empty values leave it unknown. */
    static JsonElement position(Call c) {
        JsonObject me = c.me();
        if (Json.has(c.body, "lng") && Json.has(c.body, "lat")) {
            me.addProperty("lng", Json.dbl(c.body, "lng", 0));
            me.addProperty("lat", Json.dbl(c.body, "lat", 0));
            me.addProperty("positionTime", Json.now());
        }
        return null;
    }

    /** The user's record of a setting group, made with the defaults on first use. */
    private static JsonObject configRecord(Store s, String userId, String group) {
        String key = userId + ":" + group;
        JsonObject rec = s.get("configs", key);
        if (rec == null) {
            rec = Json.obj("configKey", key, "userId", userId, "group", group);
            CONFIG_DEFAULTS.get(group).forEach(rec::addProperty);
            s.insert("configs", rec);
        }
        return rec;
    }

    private static JsonObject config(Call c, String group) {
        JsonObject rec = configRecord(c.store, c.userId, group);
        JsonObject r = new JsonObject();
        CONFIG_DEFAULTS.get(group).keySet().forEach(k -> r.add(k, rec.get(k)));
        return r;
    }

    /**
     * ConfigAliveEntity: the stored switches (a user who is not a VIP, or no longer one, has the
     * defaults; a VIP's choices come back with a renewal), plus whether the user may change the
     * VIP ones (hasRoleOption*: 1 may, 0 may not, as the live settings' touch listeners read them;
     * VIPs may) and whether a punishment is on record.
     */
    private static JsonElement aliveConfig(Call c) {
        JsonObject r = config(c, "alive");
        int allowed = Users.vipActive(c.store, c.userId) ? 1 : 0;
        if (allowed == 0) {
            CONFIG_DEFAULTS.get("alive").forEach(r::addProperty);
        }
        for (String k : new String[]{"hasRoleOptionOne", "hasRoleOptionTwo", "hasRoleOptionThree", "hasRoleOptionFoue"}) {
            r.addProperty(k, allowed);
        }
        r.addProperty("hasPunishRecord", c.store.count("punishments", p -> Json.str(p, "userId").equals(c.userId)) > 0 ? 1 : 0);
        return r;
    }

    /** ConfigGeneralEntity: autoplay switch and the app background picture (from the seed). */
    private static JsonElement generalConfig(Call c) {
        JsonObject r = config(c, "general");
        JsonObject bg = c.store.first("appSettings", s -> Json.str(s, "id").equals("backgroundPicture"));
        r.addProperty("backgroundPicture", bg == null ? "" : Json.str(bg, "value"));
        return r;
    }

    /** Stores the group's fields present in the body (the whole entity as the app sends it). */
    private static JsonElement updateConfig(Call c, String group) {
        JsonObject rec = configRecord(c.store, c.userId, group);
        for (String k : CONFIG_DEFAULTS.get(group).keySet()) {
            if (Json.has(c.body, k)) {
                rec.addProperty(k, c.num(k, Json.num(rec, k, 0)));
            }
        }
        return null;
    }

    /** UserConfigEntity: what is bound to the account (1 bound, 0 not). */
    static JsonElement accountSecurity(Call c) {
        JsonObject me = c.me();
        boolean wechat = c.store.first("thirdAccounts",
                a -> Json.str(a, "userId").equals(c.userId) && Json.str(a, "loginType").equals("4")) != null;
        return Json.obj("papersStatus", Json.num(me, "realnameAuthFlag", 0),
                "alipayStatus", Json.num(me, "alipayStatus", 0),
                "wechatStatus", wechat ? 1 : 0,
                "phoneStatus", Json.has(me, "phoneNumber") ? 1 : 0,
                "phoneNumber", Json.str(me, "phoneNumber"),
                "aliPayNumber", Json.str(me, "alipayNo"),
                "realName", Json.str(me, "alipayName"));
    }

    /** {aliAccount, realName}: binds the Alipay account that withdrawals go to. */
    static JsonElement bindAlipay(Call c) throws ApiException {
        JsonObject me = c.me();
        me.addProperty("alipayNo", c.need("aliAccount"));
        me.addProperty("alipayName", c.need("realName"));
        me.addProperty("alipayStatus", 1);
        return null;
    }

    /** QueryActivityListEntity: each operation activity by code, actStatus 1 while it runs. */
    static JsonElement operationActivities(Call c) {
        JsonObject r = new JsonObject();
        for (JsonObject a : c.store.all("operationActivities")) {
            JsonObject v = Json.pick(a, "actName", "startTime", "endTime");
            v.addProperty("actStatus", running(a) ? 1 : 0);
            r.add(Json.str(a, "code"), v);
        }
        return r;
    }

    /** Whether the operation activity runs now: from its start, until its end if it has one. */
    static boolean running(JsonObject activity) {
        String now = Json.now();
        return now.compareTo(Json.str(activity, "startTime")) >= 0
                && (!Json.has(activity, "endTime") || now.compareTo(Json.str(activity, "endTime")) < 0);
    }

    /** {code} -> AgreementListEntity {Agreement}. */
    static JsonElement agreement(Call c) throws ApiException {
        String code = c.need("code");
        JsonObject a = c.store.first("agreements", x -> Json.str(x, "code").equals(code));
        if (a == null) {
            throw new ApiException(404, "协议不存在: " + code);
        }
        return Json.obj("Agreement", a.deepCopy());
    }

    /** Regions under the parent ("" for countries), each with hasNext 1 when it has regions under it. */
    private static JsonArray regions(Store s, String parentId) {
        List<JsonObject> list = s.where("regions", x -> Json.str(x, "parentId").equals(parentId));
        return Json.arr(list.stream().map(x -> {
            JsonObject v = Json.pick(x, "id", "name", "level");
            String id = Json.str(x, "id");
            v.addProperty("hasNext", s.first("regions", y -> Json.str(y, "parentId").equals(id)) != null ? 1 : 0);
            return v;
        }).collect(Collectors.toList()));
    }

    /** {appVersion, appType} -> VersionInfo of the newest edition above appVersion, or null. */
    static JsonElement latestEdition(Call c) {
        String type = c.str("appType");
        String current = c.str("appVersion");
        JsonObject best = null;
        for (JsonObject v : c.store.where("appVersions", x -> Json.str(x, "appType").equals(type))) {
            if (compareVersions(Json.str(v, "appVersion"), current) > 0
                    && (best == null || compareVersions(Json.str(v, "appVersion"), Json.str(best, "appVersion")) > 0)) {
                best = v;
            }
        }
        return best == null ? null : Json.pick(best, "appVersion", "appCode", "appUpdateUrl", "appUpdateRemark", "forceUpdate");
    }

    /** Compares dotted numbers ("1.2.10" > "1.2.9"); a missing or odd part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Long.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        try {
            return i < parts.length ? Long.parseLong(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** LastRepairFileEntity of the newest repair file, or null when there is none. */
    static JsonElement lastRepairFile(Call c) {
        JsonObject best = null;
        for (JsonObject f : c.store.all("repairFiles")) {
            if (best == null || compareVersions(Json.str(f, "appVersionName"), Json.str(best, "appVersionName")) > 0) {
                best = f;
            }
        }
        return best == null ? null : Json.pick(best, "appVersionName", "appUpdateUrl");
    }

    /**
     * {page, pageSize} -> FamilyListEntity: families by heat (stars their members received),
     * hottest first, with member and video counts.
     */
    static JsonElement familyList(Call c) {
        List<JsonObject> rows = FamilyService.ranked(c.store).stream().map(f -> Json.pick(f, "familyId", "familyName", "familyHeadUrl",
                "familyMemberAmount", "familyVedioAmount", "familyHotAmount", "familyRank")).collect(Collectors.toList());
        return Json.obj("familyDatailList", Json.arr(Json.page(rows, c.page(), c.pageSize(10))));
    }
}
