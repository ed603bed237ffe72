/*
 * Groups three integer status codes behind plain getters and setters: a fan-count and material
 * review status, a real-name authentication flag and a fan-count flag. Each code is stored and
 * returned unchanged, and each reads 0 until set. The field comments give the meaning of each
 * value, and callers combine the three codes themselves.
 */
package com.telteria.live.bean.entity;

public class CheckShareGoodsEntity {

    //0-可开通；1- 粉丝数达标但未提交材料后台未审核通过；2-粉丝数达标且提交材料了审核没有通过；3表示粉丝数符合且提交材料审核通过
    private int countStartus;

    //0-实名认证说明未完成实名认证但后台未审核通过；1-可开通；2-实名认证说明已完成实名认证。
    private int realnameAuthFlag;
    //粉丝数量；粉丝数满足返回值都是1
    private int fanscounrStartus;

    public int getCountStartus() {
        return countStartus;
    }

    public void setCountStartus(int countStartus) {
        this.countStartus = countStartus;
    }

    public int getRealnameAuthFlag() {
        return realnameAuthFlag;
    }

    public void setRealnameAuthFlag(int realnameAuthFlag) {
        this.realnameAuthFlag = realnameAuthFlag;
    }

    public int getFanscounrStartus() {
        return fanscounrStartus;
    }

    public void setFanscounrStartus(int fanscounrStartus) {
        this.fanscounrStartus = fanscounrStartus;
    }
}
