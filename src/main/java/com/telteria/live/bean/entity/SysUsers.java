package com.telteria.live.bean.entity;

/**
 * A followed user.
 */
public class SysUsers {

    private String id;
    private String nickName;
    private String headUrl;
    private String isComeFromAttestation;
    private int sex;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getHeadUrl() {
        return headUrl == null ? "" : headUrl;
    }

    public String getIsComeFromAttestation() {
        return isComeFromAttestation == null ? "" : isComeFromAttestation;
    }

    public int getSex() {
        return sex;
    }
}
