/*
 * Wraps the list of VIP purchase records; the getter replaces a null list with a new empty
 * ArrayList and keeps it, so it never returns null.
 */
package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

public class VipRecordList {

    private List<VipEntity> VipRecordList;

    public List<VipEntity> getVipRecordList() {
        if (VipRecordList == null) {
            VipRecordList = new ArrayList<>();
        }
        return VipRecordList;
    }

    public void setVipRecordList(List<VipEntity> vipRecordList) {
        VipRecordList = vipRecordList;
    }


}
