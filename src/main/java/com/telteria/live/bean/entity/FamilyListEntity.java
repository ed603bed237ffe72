/*
 * Wraps the family list; the getter creates and keeps an empty list when none is set, so callers
 * can iterate or add without a null check.
 */
package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

public class FamilyListEntity {

    private List<FamilyEntity> familyDatailList;

    public List<FamilyEntity> getFamilyDatailList() {
        if (null == familyDatailList) {
            familyDatailList = new ArrayList<>();
        }
        return familyDatailList;
    }

    public void setFamilyDatailList(List<FamilyEntity> familyDatailList) {
        this.familyDatailList = familyDatailList;
    }
}
