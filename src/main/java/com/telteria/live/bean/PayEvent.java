/*
 * Carries a payment result as two integer codes and a message. The message is turned from null
 * into an empty string on both set and get.
 */
package com.telteria.live.bean;

public class PayEvent {
    private int msgWhat;
    private int msgCode;
    private String msg;

    public int getMsgWhat() {
        return msgWhat;
    }

    public void setMsgWhat(int msgWhat) {
        this.msgWhat = msgWhat;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }
}
