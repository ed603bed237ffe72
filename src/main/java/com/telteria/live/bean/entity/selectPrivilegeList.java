package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The member privileges.
 */
public class selectPrivilegeList {

    private List<PrivilegeEntity> privilegelist;

    public List<PrivilegeEntity> getPrivilegelist() {
        if (privilegelist == null) {
            privilegelist = new ArrayList<>();
        }
        return privilegelist;
    }
}
