package com.telteria.live.bean;

/**
 * One customer-service QQ contact.
 */
public class QQBean {

    private String serviceQQ;
    private String serviceName;
    private String serviceTitle;
    private String serviceText;

    public String getServiceQQ() {
        return serviceQQ == null ? "" : serviceQQ;
    }

    public String getServiceName() {
        return serviceName == null ? "" : serviceName;
    }

    public String getServiceTitle() {
        return serviceTitle == null ? "" : serviceTitle;
    }

    public void setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
    }

    public String getServiceText() {
        return serviceText == null ? "" : serviceText;
    }
}
