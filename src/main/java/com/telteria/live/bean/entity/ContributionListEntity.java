/*
 * Holds three lists of ProfitLiveListBean, for contribution, daily invite and admin entries. Its
 * getters never return null. It is a plain holder without Parcelable support.
 */
package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

public class ContributionListEntity {

    private List<ProfitLiveListBean> contributionList;
    private List<ProfitLiveListBean> inviteDailyList;
    private List<ProfitLiveListBean> adminList;

    /**
     * On first access a null list is replaced by a new empty ArrayList and stored, so items a
     * caller adds appear on later calls. The other two getters follow the same pattern.
     */
    public List<ProfitLiveListBean> getContributionList() {
        if (contributionList == null) {
            contributionList = new ArrayList<>();
        }
        return contributionList;
    }

    /**
     * Null is accepted here; the next getter call substitutes an empty list.
     */
    public void setContributionList(List<ProfitLiveListBean> contributionList) {
        this.contributionList = contributionList;
    }

    public List<ProfitLiveListBean> getInviteDailyList() {
        if (inviteDailyList == null) {
            inviteDailyList = new ArrayList<>();
        }
        return inviteDailyList;
    }

    public void setInviteDailyList(List<ProfitLiveListBean> inviteDailyList) {
        this.inviteDailyList = inviteDailyList;
    }

    public List<ProfitLiveListBean> getAdminList() {
        if (adminList == null) {
            adminList = new ArrayList<>();
        }
        return adminList;
    }

    public void setAdminList(List<ProfitLiveListBean> adminList) {
        this.adminList = adminList;
    }
}
