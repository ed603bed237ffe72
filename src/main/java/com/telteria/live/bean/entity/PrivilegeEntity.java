/*
 * Describes one privilege by id, code, name and image address. Setters store an empty string in
 * place of null, and getters return an empty string for a never-set field, so reads never return
 * null.
 */
package com.telteria.live.bean.entity;

/**
 * 功能描述: 特权列表
 */
public class PrivilegeEntity implements Cloneable {
    /**
     * id
     * String id
     */
    private String id;
    /**
     * 特权编码
     * String priCode
     */
    private String priCode;
    /**
     * 特权名称
     * String priName
     */
    private String priName;
    /**
     * 特权图片地址
     * String priImgUrl
     */
    private String priImgUrl;

    public String getId() {
        if (id == null) return "";
        return id;
    }

    public void setId(String id) {
        if (id == null) id = "";
        this.id = id;
    }

    public String getPriCode() {
        if (priCode == null) return "";
        return priCode;
    }

    public void setPriCode(String priCode) {
        if (priCode == null) priCode = "";
        this.priCode = priCode;
    }

    public String getPriName() {
        if (priName == null) return "";
        return priName;
    }

    public void setPriName(String priName) {
        if (priName == null) priName = "";
        this.priName = priName;
    }

    public String getPriImgUrl() {
        if (priImgUrl == null) return "";
        return priImgUrl;
    }

    public void setPriImgUrl(String priImgUrl) {
        if (priImgUrl == null) priImgUrl = "";
        this.priImgUrl = priImgUrl;
    }

    /**
     * Shallow copy through Object.clone; the catch cannot run because the class implements
     * Cloneable, so the result is a non-null copy sharing the same immutable strings.
     */
    @Override
    public PrivilegeEntity clone() {
        PrivilegeEntity mInfoEntity = null;
        try {
            mInfoEntity = (PrivilegeEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return mInfoEntity;
    }
}
