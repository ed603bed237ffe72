/*
 * Holds one economic data release, with its actual, forecast, previous and revised values kept as
 * strings, plus two int ids and a long timestamp; the class is Serializable. The fields are
 * public, so direct field access sees null where the string getters return an empty string.
 */
package com.telteria.live.bean.entity;

import java.io.Serializable;

/**
 * 原始财经数据实体
 */
public class OriginFundEntity implements Serializable {

    /**
     * 当前指标数值
     * actual
     */
    public String actual;
    /**
     * 财经数据发布时间
     * createTime
     */
    public String createTime;
    /**
     * 财经日历id
     * economicId
     */
    public int economicId;
    /**
     * 预期数值
     * forecast
     */
    public String forecast;
    /**
     * 财经历史数据id
     * historyId
     */
    public int historyId;
    /**
     * 上期数值
     * previous
     */
    public String previous;
    /**
     * 修正数值
     * revised
     */
    public String revised;
    /**
     * 时间戳
     * timestamp
     */
    public long timestamp;

    /**
     * Maps null to an empty string; the other string getters do the same, while the int and long
     * getters return 0 when unset.
     */
    public String getActual() {
        if (actual == null) return "";
        return actual;
    }

    public void setActual(String actual) {
        this.actual = actual;
    }

    public String getCreateTime() {
        if (createTime == null) return "";
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getEconomicId() {
        return economicId;
    }

    public void setEconomicId(int economicId) {
        this.economicId = economicId;
    }

    public String getForecast() {
        if (forecast == null) return "";
        return forecast;
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }

    public int getHistoryId() {
        return historyId;
    }

    public void setHistoryId(int historyId) {
        this.historyId = historyId;
    }

    public String getPrevious() {
        if (previous == null) return "";
        return previous;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public String getRevised() {
        if (revised == null) return "";
        return revised;
    }

    public void setRevised(String revised) {
        this.revised = revised;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
