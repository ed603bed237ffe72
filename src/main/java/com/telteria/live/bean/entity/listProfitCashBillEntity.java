/*
 * Holds two lists of cash bill records that share one bean type, profitCashBillList and
 * inviteDailyList. Each list getter creates and stores an empty ArrayList on first call, so
 * callers always get a non-null list they can add to. The bean's two Long getters clamp their
 * values so they never return null or a negative number. Its id and userId getters pass null
 * through unchanged.
 */
package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

public class listProfitCashBillEntity {


    private List<ProfitCashBillListBean> profitCashBillList;
    private List<ProfitCashBillListBean> inviteDailyList;

    public List<ProfitCashBillListBean> getProfitCashBillList() {
        if (profitCashBillList == null) {
            profitCashBillList = new ArrayList<>();
        }
        return profitCashBillList;
    }

    public List<ProfitCashBillListBean> getInviteDailyList() {
        if (inviteDailyList == null) {
            inviteDailyList = new ArrayList<>();
        }
        return inviteDailyList;
    }

    public void setInviteDailyList(List<ProfitCashBillListBean> inviteDailyList) {
        this.inviteDailyList = inviteDailyList;
    }

    public void setProfitCashBillList(List<ProfitCashBillListBean> profitCashBillList) {
        this.profitCashBillList = profitCashBillList;
    }

    public static class ProfitCashBillListBean {
        private String id;
        private String userId;
        private Long cashMoney;
        private int cashWay;
        private Long consumeStarAmount;
        private int cashType;
        private String createTime;
        private int cashStatus;

        public String getId() {
            // Unlike createTime, returns null as stored rather than an empty string; getUserId
            // behaves the same way.
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Long getCashMoney() {
            // Null and negative values both become 0, while non-negative values pass through: null
            // gives 0, -50 gives 0, 120 gives 120. The mixed int and Long operands are unboxed to
            // long, so the result is boxed again as a Long.
            return cashMoney == null ? 0 : cashMoney >= 0 ? cashMoney : 0;
        }

        public void setCashMoney(Long cashMoney) {
            this.cashMoney = cashMoney;
        }

        public int getCashWay() {
            return cashWay;
        }

        public void setCashWay(int cashWay) {
            this.cashWay = cashWay;
        }


        public Long getConsumeStarAmount() {
            // Same clamp as getCashMoney, applied to consumeStarAmount: null or negative gives 0.
            return consumeStarAmount == null ? 0 : consumeStarAmount >= 0 ? consumeStarAmount : 0;
        }

        public void setConsumeStarAmount(Long consumeStarAmount) {
            this.consumeStarAmount = consumeStarAmount;
        }

        public int getCashType() {
            return cashType;
        }

        public void setCashType(int cashType) {
            this.cashType = cashType;
        }

        public String getCreateTime() {
            // Turns null into an empty string on read only; the setter stores null as given.
            return createTime == null ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCashStatus() {
            return cashStatus;
        }

        public void setCashStatus(int cashStatus) {
            this.cashStatus = cashStatus;
        }
    }
}
