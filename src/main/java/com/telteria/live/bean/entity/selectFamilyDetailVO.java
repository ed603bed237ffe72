package com.telteria.live.bean.entity;

/**
 * Reply holding the details of a family.
 */
public class selectFamilyDetailVO {

    private FamilyDetailEntity selectFamilyDetailVO;

    public FamilyDetailEntity getSelectFamilyDetailVO() {
        return selectFamilyDetailVO;
    }
}
