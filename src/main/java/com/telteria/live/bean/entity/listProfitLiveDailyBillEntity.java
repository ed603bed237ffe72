/*
 * Holds four separate lists of ProfitLiveListBean entries. Each getter creates and stores an empty
 * ArrayList when its field is null, so later calls return the same list instance.
 */
package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

public class listProfitLiveDailyBillEntity {


    private List<ProfitLiveListBean> profitLiveList;
    private List<ProfitLiveListBean> inviteList;
    /**
     * Its name starts with a capital letter, so setProfitFlowList can assign it without this,
     * because the parameter profitFlowList is a different identifier.
     */
    private List<ProfitLiveListBean> ProfitFlowList;
    // 视频收益
    private List<ProfitLiveListBean> profitVedioList;


    public List<ProfitLiveListBean> getProfitLiveList() {
        if (profitLiveList == null) {
            profitLiveList = new ArrayList<>();
        }
        return profitLiveList;
    }

    public void setProfitLiveList(List<ProfitLiveListBean> profitLiveList) {
        this.profitLiveList = profitLiveList;
    }

    public List<ProfitLiveListBean> getInviteList() {
        if (inviteList == null) {
            inviteList = new ArrayList<>();
        }
        return inviteList;
    }

    public void setInviteList(List<ProfitLiveListBean> inviteList) {
        this.inviteList = inviteList;
    }

    public List<ProfitLiveListBean> getProfitFlowList() {
        if (ProfitFlowList == null) {
            ProfitFlowList = new ArrayList<>();
        }
        return ProfitFlowList;
    }

    public void setProfitFlowList(List<ProfitLiveListBean> profitFlowList) {
        ProfitFlowList = profitFlowList;
    }

    public List<ProfitLiveListBean> getProfitVedioList() {
        if (profitVedioList == null) {
            profitVedioList = new ArrayList<>();
        }
        return profitVedioList;
    }

    public void setProfitVedioList(List<ProfitLiveListBean> profitVedioList) {
        this.profitVedioList = profitVedioList;
    }


}
