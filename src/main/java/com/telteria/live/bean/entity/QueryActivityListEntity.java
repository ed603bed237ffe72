/*
 * Groups activity entries keyed by activity code, one field per code. Except for getZYF, which
 * returns null when unset, each getter hands back a new empty QueryActivityEntity when its field
 * is absent.
 */
package com.telteria.live.bean.entity;

import java.io.Serializable;

public class QueryActivityListEntity implements Serializable {

    /**
     * "LIVE_SUBSIDY":直播间补助
     * "USER_SIGN":签到
     */
    private QueryActivityEntity ZYF;
    private QueryActivityEntity QIXI;
    private QueryActivityEntity USER_SIGN;
    private QueryActivityEntity LIVE_SUBSIDY;

    public QueryActivityEntity getZYF() {
        return ZYF;
    }

    public void setZYF(QueryActivityEntity ZYF) {
        this.ZYF = ZYF;
    }

    /**
     * The fallback object is not stored, so changes made to it are lost and each call returns a
     * different instance until a value is set.
     */
    public QueryActivityEntity getQIXI() {
        if (QIXI == null) {
            return new QueryActivityEntity();
        }
        return QIXI;
    }

    public void setQIXI(QueryActivityEntity QIXI) {
        this.QIXI = QIXI;
    }

    public QueryActivityEntity getUSER_SIGN() {
        if (USER_SIGN == null) {
            return new QueryActivityEntity();
        }
        return USER_SIGN;
    }

    public void setUSER_SIGN(QueryActivityEntity USER_SIGN) {
        this.USER_SIGN = USER_SIGN;
    }

    public QueryActivityEntity getLIVE_SUBSIDY() {
        if (LIVE_SUBSIDY == null) {
            return new QueryActivityEntity();
        }
        return LIVE_SUBSIDY;
    }

    public void setLIVE_SUBSIDY(QueryActivityEntity LIVE_SUBSIDY) {
        this.LIVE_SUBSIDY = LIVE_SUBSIDY;
    }
}
