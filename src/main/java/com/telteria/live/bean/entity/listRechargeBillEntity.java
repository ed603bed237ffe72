/*
 * Holds two BillBean lists, rechargeBillList and starFlowBillList, whose getters each create and
 * store an empty ArrayList on first call, so callers never receive null. The setters may store
 * null, which the next getter call replaces.
 */
package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

public class listRechargeBillEntity {


    private List<BillBean> rechargeBillList;
    private List<BillBean> starFlowBillList;

    public List<BillBean> getRechargeBillList() {
        if (rechargeBillList == null) {
            rechargeBillList = new ArrayList<>();
        }
        return rechargeBillList;
    }

    public void setRechargeBillList(List<BillBean> rechargeBillList) {
        this.rechargeBillList = rechargeBillList;
    }

    public List<BillBean> getStarFlowBillList() {
        if (starFlowBillList == null) {
            starFlowBillList = new ArrayList<>();
        }
        return starFlowBillList;
    }

    public void setStarFlowBillList(List<BillBean> starFlowBillList) {
        this.starFlowBillList = starFlowBillList;
    }

}
