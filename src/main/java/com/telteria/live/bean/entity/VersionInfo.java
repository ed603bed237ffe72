/*
 * Holds app update data: a version string, update link and remark, a force-update flag and a
 * numeric code. The String getters turn null into "", so callers can show them without null
 * checks, while the int fields read 0 until set.
 */
package com.telteria.live.bean.entity;

public class VersionInfo {

    private String appVersion;
    private String appUpdateUrl;
    private String appUpdateRemark;
    private int forceUpdate;
    /**
     * The field is appCode but its accessors are getAppVersionCode and setAppVersionCode, so code
     * that maps by field name sees appCode while accessor-based code sees appVersionCode.
     */
    private int appCode;

    public String getAppVersion() {
        return appVersion == null ? "" : appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppUpdateUrl() {
        return appUpdateUrl == null ? "" : appUpdateUrl;
    }

    public void setAppUpdateUrl(String appUpdateUrl) {
        this.appUpdateUrl = appUpdateUrl;
    }

    public String getAppUpdateRemark() {
        return appUpdateRemark == null ? "" : appUpdateRemark;
    }

    public void setAppUpdateRemark(String appUpdateRemark) {
        this.appUpdateRemark = appUpdateRemark;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public int getAppVersionCode() {
        return appCode;
    }

    public void setAppVersionCode(int appCode) {
        this.appCode = appCode;
    }

}
