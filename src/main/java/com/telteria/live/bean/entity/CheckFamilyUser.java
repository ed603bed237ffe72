/*
 * Wraps a single integer flag, checkFamilyUser, behind one getter and setter; it reads 0 until
 * set.
 */
package com.telteria.live.bean.entity;

public class CheckFamilyUser {
    /**
     * checkFamilyUser : 1
     */

    private int checkFamilyUser;

    public int getCheckFamilyUser() {
        return checkFamilyUser;
    }

    public void setCheckFamilyUser(int checkFamilyUser) {
        this.checkFamilyUser = checkFamilyUser;
    }
}
