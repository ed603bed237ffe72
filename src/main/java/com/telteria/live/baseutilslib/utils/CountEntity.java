package com.telteria.live.baseutilslib.utils;

/**
 * New-item counts shown as badges: new fans and new family applications.
 */
public class CountEntity {
    private int newAddFansCount;
    private int newAddFamilyApplyCount;

    public int getNewAddFansCount() {
        return newAddFansCount;
    }

    public void setNewAddFansCount(int newAddFansCount) {
        this.newAddFansCount = newAddFansCount;
    }

    public int getNewAddFamilyApplyCount() {
        return newAddFamilyApplyCount;
    }

    public void setNewAddFamilyApplyCount(int newAddFamilyApplyCount) {
        this.newAddFamilyApplyCount = newAddFamilyApplyCount;
    }
}
