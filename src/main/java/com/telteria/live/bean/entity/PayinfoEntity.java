/*
 * Carries the values needed to start a payment: trade type, order and prepay identifiers, amount,
 * request address, parameters and a set of signing fields, all as strings. Null is normalized both
 * ways: each setter stores an empty string for null, and each getter returns an empty string if
 * the field was never set. As a result, no getter returns null.
 */
package com.telteria.live.bean.entity;

/**
 * 支付信息
 */

public class PayinfoEntity {
    /**
     * 交易类型
     * String tradeType
     */
    private String tradeType;
    /**
     * 统一下单编号
     * String prepayId
     */
    private String prepayId;
    /**
     * 支付金额
     * String payAmt
     */
    private String payAmt;
    /**
     * 请求地址
     * String requestUrl
     */
    private String requestUrl;
    /**
     * 支付参数
     * String params
     */
    private String params;
    /**
     * 订单号
     * String orderNo
     */
    private String orderNo;

    /**
     * 应用 ID
     * String appId
     */
    private String appId;
    /**
     * 商家 ID
     * String partnerId
     */
    private String partnerId;
    /**
     * 扩展字段
     * String packageValue
     */
    private String packageValue;
    /**
     * 随机字符串
     * String nonceStr
     */
    private String nonceStr;
    /**
     * 时间戳
     * String timeStamp
     */
    private String timeStamp;
    /**
     * 签名
     * String sign
     */
    private String sign;

    /**
     * The field stays null until a setter runs, which is why the getter still checks for null.
     */
    public String getTradeType() {
        if (tradeType == null) return "";
        return tradeType;
    }

    /**
     * Replaces null with an empty string before storing, so once any value is set the field is
     * non-null.
     */
    public void setTradeType(String tradeType) {
        if (tradeType == null) tradeType = "";
        this.tradeType = tradeType;
    }

    public String getPrepayId() {
        if (prepayId == null) return "";
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        if (prepayId == null) prepayId = "";
        this.prepayId = prepayId;
    }

    /**
     * The amount is kept as text and returned unparsed; any numeric conversion is left to the
     * caller.
     */
    public String getPayAmt() {
        if (payAmt == null) return "";
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        if (payAmt == null) payAmt = "";
        this.payAmt = payAmt;
    }

    public String getRequestUrl() {
        if (requestUrl == null) return "";
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        if (requestUrl == null) requestUrl = "";
        this.requestUrl = requestUrl;
    }

    public String getParams() {
        if (params == null) return "";
        return params;
    }

    public void setParams(String params) {
        if (params == null) params = "";
        this.params = params;
    }

    public String getOrderNo() {
        if (orderNo == null) return "";
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        if (orderNo == null) orderNo = "";
        this.orderNo = orderNo;
    }

    public String getAppId() {
        if (appId == null) return "";
        return appId;
    }

    public void setAppId(String appId) {
        if (appId == null) appId = "";
        this.appId = appId;
    }

    public String getPartnerId() {
        if (partnerId == null) return "";
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        if (partnerId == null) partnerId = "";
        this.partnerId = partnerId;
    }

    public String getPackageValue() {
        if (packageValue == null) return "";
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        if (packageValue == null) packageValue = "";
        this.packageValue = packageValue;
    }

    public String getNonceStr() {
        if (nonceStr == null) return "";
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        if (nonceStr == null) nonceStr = "";
        this.nonceStr = nonceStr;
    }

    /**
     * The timestamp is a string here and is returned exactly as stored, with no conversion.
     */
    public String getTimeStamp() {
        if (timeStamp == null) return "";
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        if (timeStamp == null) timeStamp = "";
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        if (sign == null) return "";
        return sign;
    }

    /**
     * Same null-to-empty rule as the other setters, so an unsigned entity reads back an empty sign
     * rather than null.
     */
    public void setSign(String sign) {
        if (sign == null) sign = "";
        this.sign = sign;
    }
}
