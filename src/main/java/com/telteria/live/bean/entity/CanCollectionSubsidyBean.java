/*
 * Holds, as an int, the total subsidy amount the user can collect.
 */
package com.telteria.live.bean.entity;

public class CanCollectionSubsidyBean {

    private int subsidyStar; //可领取的贴补总额度

    public int getSubsidyStar() {
        return subsidyStar;
    }

    public void setSubsidyStar(int subsidyStar) {
        this.subsidyStar = subsidyStar;
    }
}
