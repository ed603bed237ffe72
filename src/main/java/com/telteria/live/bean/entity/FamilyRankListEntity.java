/*
 * Carries three lists of family user entries under different keys. Each getter stores a new empty
 * ArrayList when its field is null, so later calls return that same list and items added to it
 * stay in the entity. Each setter keeps the reference it is given, and a null passed in is
 * replaced on the next get.
 */
package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

public class FamilyRankListEntity {

    private List<FamilyUserEntity> familyInfoList;
    private List<FamilyUserEntity> list;
    private List<FamilyUserEntity> liveWeeklyRankList;

    public List<FamilyUserEntity> getList() {
        if (null == list) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<FamilyUserEntity> list) {
        this.list = list;
    }

    public List<FamilyUserEntity> getFamilyInfoList() {
        if (null == familyInfoList) {
            familyInfoList = new ArrayList<>();
        }
        return familyInfoList;
    }

    public void setFamilyInfoList(List<FamilyUserEntity> familyInfoList) {
        this.familyInfoList = familyInfoList;
    }

    public List<FamilyUserEntity> getLiveWeeklyRankList() {
        if (null == liveWeeklyRankList) {
            liveWeeklyRankList = new ArrayList<>();
        }
        return liveWeeklyRankList;
    }

    public void setLiveWeeklyRankList(List<FamilyUserEntity> liveWeeklyRankList) {
        this.liveWeeklyRankList = liveWeeklyRankList;
    }
}
