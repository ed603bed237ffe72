package com.telteria.live.bean.entity;

/**
 * One agreement; content is HTML.
 */
public class AgreementBean {

    private String title;
    private String content;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }
}
