/*
 * Describes one day of a sign-in reward schedule on top of BaseResponse, with a static helper that
 * parses a JSON string into an instance.
 */
package com.telteria.live.bean.entity;

import com.google.gson.Gson;
import com.telteria.live.baseutilslib.http.BaseResponse;

public class SignInEntity extends BaseResponse {

    private String id;
    private String daysAmount;
    private int rewardType;
    private String rewardAmount;
    private int signIsOrNot;

    /**
     * Creates a fresh Gson per call and maps JSON keys to field names; a null input yields null,
     * and malformed JSON makes Gson throw JsonSyntaxException.
     */
    public static SignInEntity objectFromData(String str) {

        return new Gson().fromJson(str, SignInEntity.class);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The string getters return raw values with no null handling, so a missing key reads as null.
     */
    public String getDaysAmount() {
        return daysAmount;
    }

    public void setDaysAmount(String daysAmount) {
        this.daysAmount = daysAmount;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public int getSignIsOrNot() {
        return signIsOrNot;
    }

    public void setSignIsOrNot(int signIsOrNot) {
        this.signIsOrNot = signIsOrNot;
    }
}
