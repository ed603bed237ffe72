/*
 * Groups three PhoneLinkManEntity lists: the contact list, registered users and family
 * applications. When a list is null, its getter creates and stores an empty ArrayList, so callers
 * always get a usable list and items they add stay in the bean.
 */
package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询用户通讯录信息列表
 */

public class PhoneLinkManListVOList {
    /**
     * PhoneLinkManListVO
     * List<PhoneLinkManEntity> PhoneLinkManListVOList
     */
    private List<PhoneLinkManEntity> PhoneLinkManListVOList;
    /**
     * 已注册的sysUsers
     * List<PhoneLinkManEntity> sysUsersList
     */
    private List<PhoneLinkManEntity> sysUsersList;
    /**
     * 家族申请列表
     * List<PhoneLinkManEntity> familyApplyList
     */
    private List<PhoneLinkManEntity> familyApplyList;

    /**
     * The field shares the class's capitalized name; the setter assigns it directly, and passing
     * null makes the next get create a fresh empty list.
     */
    public List<PhoneLinkManEntity> getPhoneLinkManListVOList() {
        if (PhoneLinkManListVOList == null)
            PhoneLinkManListVOList = new ArrayList<PhoneLinkManEntity>();
        return PhoneLinkManListVOList;
    }

    public void setPhoneLinkManListVOList(List<PhoneLinkManEntity> phoneLinkManListVOList) {
        PhoneLinkManListVOList = phoneLinkManListVOList;
    }

    public List<PhoneLinkManEntity> getSysUsersList() {
        if (sysUsersList == null) sysUsersList = new ArrayList<PhoneLinkManEntity>();
        return sysUsersList;
    }

    public void setSysUsersList(List<PhoneLinkManEntity> sysUsersList) {
        this.sysUsersList = sysUsersList;
    }

    public List<PhoneLinkManEntity> getFamilyApplyList() {
        if (familyApplyList == null) familyApplyList = new ArrayList<PhoneLinkManEntity>();
        return familyApplyList;
    }

    public void setFamilyApplyList(List<PhoneLinkManEntity> familyApplyList) {
        this.familyApplyList = familyApplyList;
    }
}
