/*
 * Carries two lists of FriendBean, a friend list and a system user list. Each list is created
 * empty on first read when null and then kept, so the getters never return null and any additions
 * stay in the entity.
 */
package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

public class FriendListEntity {

    public List<FriendBean> getFriendList() {
        if (null == friendList) {
            friendList = new ArrayList<>();
        }
        return friendList;
    }

    public void setFriendList(List<FriendBean> friendList) {
        this.friendList = friendList;
    }

    private List<FriendBean> friendList;

    public List<FriendBean> getSysUsersList() {
        if (null == sysUsersList) {
            sysUsersList = new ArrayList<>();
        }
        return sysUsersList;
    }

    public void setSysUsersList(List<FriendBean> sysUsersList) {
        this.sysUsersList = sysUsersList;
    }

    private List<FriendBean> sysUsersList;
}
