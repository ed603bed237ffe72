/*
 * Collects five text fields for creating a family: head image URL, name, phone, tags and notice.
 * Both the setters and the getters turn null into an empty string. The class implements Cloneable,
 * and clone() gives an independent copy whose setters leave the original unchanged.
 */
package com.telteria.live.bean.entity;

/**
 * 创建家族实体
 */

public class CreateFamilyEntity implements Cloneable{

    private String familyHeadUrl;
    private String familyName;
    private String familyPhone;
    private String familyTags;
    private String familyNotice;

    public String getFamilyHeadUrl() {
        return familyHeadUrl == null ? "" : familyHeadUrl;
    }

    public void setFamilyHeadUrl(String familyHeadUrl) {
        // Null is stored as "", so a field stays null only if its setter was never called, and the
        // getters cover that case.
        this.familyHeadUrl = familyHeadUrl == null ? "" : familyHeadUrl;
    }

    public String getFamilyName() {
        return familyName == null ? "" : familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName == null ? "" : familyName;
    }

    public String getFamilyPhone() {
        return familyPhone == null ? "" : familyPhone;
    }

    public void setFamilyPhone(String familyPhone) {
        this.familyPhone = familyPhone == null ? "" : familyPhone;
    }

    public String getFamilyTags() {
        return familyTags == null ? "" : familyTags;
    }

    public void setFamilyTags(String familyTags) {
        this.familyTags = familyTags == null ? "" : familyTags;
    }

    public String getFamilyNotice() {
        return familyNotice == null ? "" : familyNotice;
    }

    public void setFamilyNotice(String familyNotice) {
        this.familyNotice = familyNotice == null ? "" : familyNotice;
    }

    /**
     * The override widens clone() to public so that callers outside the package can copy an
     * instance.
     */
    @Override
    public Object clone() {
        CreateFamilyEntity entity = null;
        // super.clone() copies each field reference; because every field is an immutable String,
        // later setter calls on the copy leave the original unchanged.
        try{
            entity = (CreateFamilyEntity) super.clone();
        }catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return entity;
    }
}
