/*
 * Holds one danmaku entry for the xdanmuku view: a content string, a sender name and a portrait
 * Uri. Each has a plain getter and setter with no checks, so any of them may be null.
 */
package com.telteria.live.model;

import android.net.Uri;

import com.orzangleli.xdanmuku.Model;

public class DanmakuMessage extends Model {

    private String content;
    private String name;
    private Uri portrait;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Uri getPortrait() {
        return portrait;
    }

    public void setPortrait(Uri portrait) {
        this.portrait = portrait;
    }

}
