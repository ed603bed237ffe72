/*
 * Holds one boolean result of an admission fee check; it reads false until set.
 */
package com.telteria.live.bean.entity;

public class checkAdmissionFeeEntity {

    private boolean checkAdmissionFee;

    public boolean isCheckAdmissionFee() {
        return checkAdmissionFee;
    }

    public void setCheckAdmissionFee(boolean checkAdmissionFee) {
        this.checkAdmissionFee = checkAdmissionFee;
    }
}
