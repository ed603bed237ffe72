/*
 * Wraps the sign-in schedule list together with today's sign-in state.
 */
package com.telteria.live.bean.entity;

import com.telteria.live.baseutilslib.http.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class SignInListEntity extends BaseResponse {

    private int todaySignState;
    /**
     * Field-based parsing, as SignInEntity does with Gson, binds the key sysUserSignRulesVOList,
     * not the accessor names getSignInEntity and setSignInEntity.
     */
    private List<SignInEntity> sysUserSignRulesVOList;

    /**
     * Lazily creates and stores an empty list, so a missing schedule reads as empty.
     */
    public List<SignInEntity> getSignInEntity() {
        if (sysUserSignRulesVOList == null) {
            sysUserSignRulesVOList = new ArrayList<>();
        }
        return sysUserSignRulesVOList;
    }

    public void setSignInEntity(List<SignInEntity> sysUserSignRulesVOList) {
        this.sysUserSignRulesVOList = sysUserSignRulesVOList;
    }

    public int getTodaySignState() {
        return todaySignState;
    }

    public void setTodaySignState(int todaySignState) {
        this.todaySignState = todaySignState;
    }
}
