/*
 * Holds a version name and an update URL for the app.
 */
package com.telteria.live.bean.entity;

public class LastRepairFileEntity {

    private String appVersionName;

    private String appUpdateUrl;

    public String getAppVersionName() {
        return appVersionName == null ? "" : appVersionName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName == null ? "" : appVersionName;
    }

    /**
     * Unlike the version name, the URL is not defaulted in either its getter or its setter, so
     * callers can receive null.
     */
    public String getAppUpdateUrl() {
        return appUpdateUrl;
    }

    public void setAppUpdateUrl(String appUpdateUrl) {
        this.appUpdateUrl = appUpdateUrl;
    }

}
