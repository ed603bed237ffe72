// Stand-in for the UMeng share SDK (com.umeng.socialize): the platforms a share or sign-in can go to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA,
    SMS,
    EMAIL,
    MORE,
    FLICKR,
    FOURSQUARE,
    TUMBLR,
    POCKET,
    PINTEREST,
    INSTAGRAM,
    GOOGLEPLUS,
    YNOTE,
    EVERNOTE;

    /** The platform's name in lower case, e.g. "weixin_circle". */
    public String getName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
