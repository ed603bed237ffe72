package com.telteria.live.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.Zone;
import com.telteria.live.baseutilslib.utils.SpUtils;

/**
 * App-wide constants: message-bus tokens, stored-setting keys, agreement codes, web page URLs and
 * the last known location.
 * <p>
 * Several tokens are sent under one name and registered under another; each such pair holds the
 * same value, so the sender reaches the receiver (see the comment on each group).
 * <p>
 * Web page URLs hang off the backend base URL. The base is the system property
 * {@code telteria.api.url} (default {@code http://127.0.0.1:8086/}); the environment picked in the
 * developer dialog (stored int "mode": 1 dev, 2 test, 3 line) may override it with the property
 * {@code telteria.api.url.<mode>}. {@link #refreshUrlAddress()} rebuilds the URLs after a change.
 */
public class AppConstants {

    /** Default backend base URL (loopback stand-in). */
    public static final String DEFAULT_API_URL = "http://127.0.0.1:8086/";

    // ---------------------------------------------------------------- location (set by LocationHelper)
    /** Decimal degrees as text; empty while no fix is known. */
    public static String latitude = "";
    public static String longitude = "";
    /** Address text of the last fix; empty while none is known. */
    public static String location = "";
    /** The last fix, or null while none is known. */
    public static Location currentLocation;

    /** Notice of the room currently joined or created. */
    public static String notice;

    // ---------------------------------------------------------------- third-party app packages
    public static final String TAOBAO_PACKAGE = "com.taobao.taobao";
    public static final String JD_PACKAGE = "com.jingdong.app.mall";
    /** Same app as TAOBAO_PACKAGE. */
    public static final String V = TAOBAO_PACKAGE;
    /** Same app as JD_PACKAGE. */
    public static final String U = JD_PACKAGE;

    // ---------------------------------------------------------------- stored-setting keys (SpUtils)
    /** Boolean: the minors password was entered, so the 40-minute allowance applies. */
    public static final String MINORS_TIME_FLAG = "minors_time_flag";
    public static final String KEY_MINORS_VERIFIED = MINORS_TIME_FLAG;
    public static final String KEY_LONG_SERVICE_SWITCH = MINORS_TIME_FLAG;
    /** Int: minutes used today under minors mode. */
    public static final String MINORS_TIME_COUNT = "minors_time_count";
    public static final String KEY_MINORS_DURATION = MINORS_TIME_COUNT;
    public static final String KEY_SERVICE_RUN_MINUTES = MINORS_TIME_COUNT;
    /** String: when LongRunningService last started, yyyy-MM-dd HH:mm:ss. */
    public static final String KEY_SERVICE_START_TIME = "minors_service_start_time";
    /** Int: minors mode switch, 0 off. */
    public static final String minorsModeKey = "minors_mode";
    /** Boolean: the guide pages were shown. */
    public static final String GUIDE_SHOWN = "guide_shown";
    /** Int: login status, 0 logged out. */
    public static final String KEY_LOGIN_STATUS = "login_status";

    // ---------------------------------------------------------------- agreement codes (getAgreement "code")
    public static final String USER_AGREEMENT_KEY = "user_agreement";
    public static final String USER_AGREEMENT_URL = USER_AGREEMENT_KEY;
    public static final String PRIVACY_POLICY_KEY = "privacy_policy";
    public static final String PRIVACY_URL = PRIVACY_POLICY_KEY;
    public static final String HELP_URL = "help";
    public static final String LEVEL_RULE = "level_rule";
    public static final String WITHDRAWAL_TIP_KEY = "withdrawal_tip";
    public static final String WITHDRAWAL_AGREEMENT_CODE = "withdrawal_agreement";
    public static final String MINORS_AGREEMENT_CODE = "minors_agreement";
    public static final String SHARE_GOODS_AGREEMENT = "share_goods_agreement";
    public static final String inviteAgreementCode = "invite_agreement";

    // ---------------------------------------------------------------- bus tokens
    // Wallet and earnings screens (MyEarningsAct, MyEnvelopeAct, MyMoneyAct) reload on this one;
    // a recharge, a star gift from the earnings page and a withdrawal send it.
    public static final String REFRESH_MONEY_EVENT = "refresh_money";
    public static final String TOKEN_SEND_STAR_SUCCESS = REFRESH_MONEY_EVENT;
    // MyEnvelopeAct re-reads the Alipay binding of the stored user: after a binding, and when
    // SendAct has read the wallet.
    public static final String REFRESH_ENVELOPE_EVENT = "refresh_envelope";
    public static final String TOKEN_WALLET_UPDATED = REFRESH_ENVELOPE_EVENT;
    // WalletWebAct reloads after a conversion on the withdrawal page.
    public static final String TOKEN_RELOAD_WALLET = "reload_wallet";
    public static final String WALLET_CHANGED = TOKEN_RELOAD_WALLET;
    /** WithdrawalAct re-checks cash status and wallet. */
    public static final String TOKEN_CHECK_CASH = "check_cash";
    // WithdrawalAct re-reads the alipay binding after binding or transfer changes.
    public static final String TOKEN_WITHDRAWAL_INFO = "withdrawal_info";
    public static final String REFRESH_WITHDRAWAL = TOKEN_WITHDRAWAL_INFO;
    /** Wallet amounts (StarAndMoneyCount) for the selected withdrawal source. */
    public static final String TOKEN_STAR_AND_MONEY_COUNT = "star_and_money_count";
    public static final String REFRESH_MEMBER_EVENT = "refresh_member";
    // MyFrag reloads the user's data after user info changed.
    public static final String REFRESH_MY_DATA = "refresh_my_data";
    public static final String REFRESH_USER_INFO = REFRESH_MY_DATA;
    // AccountSecurityAct reloads its settings.
    public static final String TOKEN_ACCOUNT_SECURITY = "account_security";
    public static final String REFRESH_ACCOUNT_SECURITY = TOKEN_ACCOUNT_SECURITY;
    // Minors mode switched on or off: ProtectionMinorsAct and SettingAct update.
    public static final String MINORS_MODE_CHANGED = "minors_mode_changed";
    public static final String TOKEN_MINORS_MODE_CHANGED = MINORS_MODE_CHANGED;
    public static final String minorsCloseEvent = MINORS_MODE_CHANGED;
    public static final String minorsRefreshEvent = MINORS_MODE_CHANGED;
    // FamilyDetailAct reloads after the family was created or edited.
    public static final String FAMILY_DETAIL_TAG = "family_detail";
    public static final String FAMILY_INFO_CHANGED = FAMILY_DETAIL_TAG;
    // HomeFamilyFrag hears of a new family.
    public static final String familyToken = "family_list";
    public static final String FAMILY_CREATED = familyToken;
    // "No family yet": HomeFrag turns to its last page (the family list) ...
    public static final String homePageToken = "home_family_page";
    public static final String NO_FAMILY_TOKEN = homePageToken;
    // ... and the main screen turns to its home tab.
    public static final String NO_FAMILY_SECOND_TOKEN = "main_home_tab";
    public static final String homeHiddenToken = "home_hidden";
    // A music collection changed: the collection list reloads.
    public static final String COLLECT_MUSIC_CHANGED = "collect_music_changed";
    public static final String MUSIC_COLLECTION_CHANGED = COLLECT_MUSIC_CHANGED;
    public static final String refreshFollowData = "refresh_follow_data";
    public static final String JOIN_FANS_GROUP = "join_fans_group";
    public static final String MSG_SHARE_GOODS_APPLY = "share_goods_apply";
    // Live room (LiveAct).
    public static final String liveMessageToken = "live_message";
    public static final String roomDetailsToken = "room_details";
    public static final String showDialogToken = "show_syntony_dialog";
    public static final String switchRoomToken = "switch_room";
    public static final String TOKEN_SWITCH_ROOM = switchRoomToken;
    // A PK starts: friend, continued and random PK all reach LiveAct. Senders wrap it with
    // Integer.valueOf, the receiver registers the boxed int, so both are equal Integers.
    public static final int pkToken = 1001;
    public static final int PK_EVENT_CODE = pkToken;
    public static final int RANDOM_PK_TOKEN = pkToken;

    // ---------------------------------------------------------------- web pages (see refreshUrlAddress)
    public static String WALLET_URL;
    public static String SHARE_URL;
    public static String SHARE_VIDEO_URL;
    /** Same page as SHARE_VIDEO_URL. */
    public static String X;
    public static String INVITE_SHARE_URL;
    /** Same page as INVITE_SHARE_URL. */
    public static String shareUrlPrefix;
    public static String LOVE_POOL_URL;
    /** Same page as LOVE_POOL_URL. */
    public static String W;
    /** Same page as LOVE_POOL_URL. */
    public static String heartPoolUrl;
    public static String festivalUrlOne;
    public static String festivalUrlOther;
    public static String festivalRulesOne;
    public static String festivalRulesOther;

    static {
        refreshUrlAddress();
    }

    /**
     * Rebuilds the web page URLs from the base URL of the environment stored under "mode".
     */
    public static void refreshUrlAddress() {
        String base = getBaseUrl();
        WALLET_URL = base + "h5/wallet?token=";
        SHARE_URL = base + "h5/share?code=";
        SHARE_VIDEO_URL = base + "h5/shareVideo?data=";
        X = SHARE_VIDEO_URL;
        INVITE_SHARE_URL = base + "h5/invite?inviteCode=";
        shareUrlPrefix = INVITE_SHARE_URL;
        LOVE_POOL_URL = base + "h5/lovePool";
        W = LOVE_POOL_URL;
        heartPoolUrl = LOVE_POOL_URL;
        festivalUrlOne = base + "h5/festival/one";
        festivalUrlOther = base + "h5/festival/other";
        festivalRulesOne = base + "h5/festival/rules/one";
        festivalRulesOther = base + "h5/festival/rules/other";
    }

    /**
     * Backend base URL, ending in "/": {@code telteria.api.url.<mode>} if set for the stored mode,
     * else {@code telteria.api.url}, else {@link #DEFAULT_API_URL}.
     */
    public static String getBaseUrl() {
        String base = System.getProperty("telteria.api.url", DEFAULT_API_URL);
        int mode = 0;
        try {
            mode = SpUtils.getInstance().getInt("mode");
        } catch (RuntimeException e) {
            // No stored settings yet (e.g. before the application is set up): default base.
        }
        if (mode != 0) {
            base = System.getProperty("telteria.api.url." + mode, base);
        }
        return base.endsWith("/") ? base : base + "/";
    }

    /**
     * Upload host of the Qiniu SDK: the setting {@code telteria.upload.url}, by default the
     * backend's "upload" path, which takes the uploads on this machine.
     */
    private static String uploadUrl() {
        return System.getProperty("telteria.upload.url", getBaseUrl() + "upload");
    }

    /** Whether the upload host is reached over https. */
    public static boolean uploadHttps() {
        return uploadUrl().startsWith("https://");
    }

    /** The upload zone: the one upload host of the setting. */
    public static Zone uploadZone() {
        return new FixedZone(new String[]{uploadUrl().replaceFirst("^https?://", "")});
    }

    /**
     * App id or key for a third-party SDK (names used: umengKey, WxAppId, WxSecret, WbAppid,
     * WbSecret, QQAppid, QQSecret). None is built in: the value comes from the system property
     * {@code telteria.appid.<name>}, or is empty.
     */
    public static String getStringAppId(String name) {
        return System.getProperty("telteria.appid." + name, "");
    }

    /**
     * Tells the user that videos do not start by themselves on this network setting.
     */
    public static void playDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage("当前为非Wi-Fi网络或已关闭自动播放，请点击视频手动播放")
                .setPositiveButton("知道了", null)
                .show();
    }
}
