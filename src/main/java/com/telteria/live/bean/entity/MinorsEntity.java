/*
 * Holds the state of a two-step password form as a Serializable object: screen titles, a tip and
 * its visibility, the two entered passwords, the form mode, and whether they match. String getters
 * return "" for null, while the setters store whatever they receive. The int fields default to 0,
 * and for formType that value matches neither documented mode.
 */
package com.telteria.live.bean.entity;

import java.io.Serializable;

public class MinorsEntity implements Serializable {
    /*设置界面*/
    private String toolbarTitle;
    private String contentTitle;
    private String tip;
    private int tipVisible;
    private int forgotPasswordVisible;
    //第一次密码
    private String firstPwd;
    //第二次密码
    private String confirmPwd;
    /**
     * 1 设置未成年密码
     * 2 记录上一次密码是否正确
     */
    private int formType;
    //两次密码是否一样
    private boolean isConfirmPassword;

    public String getToolbarTitle() {
        return toolbarTitle == null ? "" : toolbarTitle;
    }

    public void setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
    }

    public String getContentTitle() {
        return contentTitle == null ? "" : contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getTip() {
        return tip == null ? "" : tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getTipVisible() {
        return tipVisible;
    }

    public void setTipVisible(int tipVisible) {
        this.tipVisible = tipVisible;
    }

    public int getForgotPasswordVisible() {
        return forgotPasswordVisible;
    }

    public void setForgotPasswordVisible(int forgotPasswordVisible) {
        this.forgotPasswordVisible = forgotPasswordVisible;
    }

    public String getFirstPwd() {
        // Returns "" for null, so on a fresh object getFirstPwd() and getConfirmPwd() compare as
        // equal empty strings. isConfirmPassword is a separate flag set by callers and is not
        // computed from the two values.
        return firstPwd == null ? "" : firstPwd;
    }

    public void setFirstPwd(String firstPwd) {
        this.firstPwd = firstPwd;
    }

    public String getConfirmPwd() {
        return confirmPwd == null ? "" : confirmPwd;
    }

    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
    }

    public int getFormType() {
        return formType;
    }

    public void setFormType(int formType) {
        this.formType = formType;
    }

    /**
     * Under JavaBeans naming, the is/set pair exposes this as a property called "confirmPassword".
     */
    public boolean isConfirmPassword() {
        return isConfirmPassword;
    }

    public void setConfirmPassword(boolean confirmPassword) {
        isConfirmPassword = confirmPassword;
    }

}
