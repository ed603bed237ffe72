// Stand-in for the app's backend: the exposures in the user's backpack (usercenter/v1.0/userbackpack).
package com.telteria.live.server;

import com.google.gson.JsonObject;

/**
 * Table backpacks {id: the user's id, exposureNumber}: the exposures a user holds. The works page
 * offers pinning only while some are left, and each pinned work (ShortVideoService.promote) takes one.
 */
final class Profile3Service {

    private Profile3Service() {
    }

    static void register(Router r) {
        r.user("usercenter/v1.0/userbackpack/getExposureNnmber",
                c -> Json.obj("presentNumber", Json.num(c.store.get("backpacks", c.userId), "exposureNumber", 0)));
    }

    /** Takes one of the user's exposures, or refuses when none is left. */
    static void takeExposure(Store s, String userId) throws ApiException {
        JsonObject pack = s.get("backpacks", userId);
        long left = Json.num(pack, "exposureNumber", 0);
        if (left <= 0) {
            throw ApiException.bad("曝光次数不足");
        }
        pack.addProperty("exposureNumber", left - 1);
    }
}
