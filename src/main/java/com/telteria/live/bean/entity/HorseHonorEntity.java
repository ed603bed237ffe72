/*
 * Carries a user's level-up progress: the current and next level numbers, the star thresholds, the
 * user's own star total, and a URL and name for the current and next stage. It is Serializable.
 * The star getters clamp null or negative counts to 0. The four text getters rebuild their result
 * from those numbers on each call and overwrite their backing field, so any value deserialized
 * into those fields is replaced.
 */
package com.telteria.live.bean.entity;

import com.telteria.live.utils.AppUtils;

import java.io.Serializable;

public class HorseHonorEntity implements Serializable {

    private String currentHorseUrl;
    private String currentHorseName;
    //升级前等级
    private int userLevel;
    //升级后等级
    private int nextLevel;
    private Long currentLevelStar;
    //用户现在的星星
    private Long currentUserStar;
    private Long nextLevelStar;

    private String nextHorseUrl;

    private String nextHorseName;

    private String currentLevelName;

    private String nextLevelName;

    private String percentage;

    private String worseCount;

    public String getCurrentHorseUrl() {
        return currentHorseUrl == null ? "" : currentHorseUrl;
    }

    public void setCurrentHorseUrl(String currentHorseUrl) {
        this.currentHorseUrl = currentHorseUrl == null ? "" : currentHorseUrl;
    }

    public String getCurrentHorseName() {
        return currentHorseName == null ? "" : this.currentHorseName;
    }

    public void setCurrentHorseName(String currentHorseName) {
        this.currentHorseName = currentHorseName == null ? "" : currentHorseName;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public int getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(int nextLevel) {
        this.nextLevel = nextLevel;
    }

    public Long getCurrentLevelStar() {
        // Examples: null gives 0, -5 gives 0, and 1200 gives 1200. The null test runs first, so a
        // null field is never unboxed. The literal 0 is widened to long and boxed to a Long.
        return currentLevelStar == null || currentLevelStar < 0 ? 0 : currentLevelStar;
    }

    public void setCurrentLevelStar(Long currentLevelStar) {
        this.currentLevelStar = currentLevelStar;
    }

    public Long getCurrentUserStar() {
        return currentUserStar == null || currentUserStar < 0 ? 0 : currentUserStar;
    }

    public void setCurrentUserStar(Long currentUserStar) {
        this.currentUserStar = currentUserStar;
    }

    public Long getNextLevelStar() {
        return nextLevelStar == null || nextLevelStar < 0 ? 0 : nextLevelStar;
    }

    public void setNextLevelStar(Long nextLevelStar) {
        this.nextLevelStar = nextLevelStar;
    }

    public String getNextHorseUrl() {
        return nextHorseUrl == null ? "" : nextHorseUrl;
    }

    public void setNextHorseUrl(String nextHorseUrl) {
        this.nextHorseUrl = nextHorseUrl == null ? "" : nextHorseUrl;
    }

    public String getNextHorseName() {
        return nextHorseName == null ? "" : nextHorseName;
    }

    public void setNextHorseName(String nextHorseName) {
        this.nextHorseName = nextHorseName == null ? "" : nextHorseName;
    }

    public String getCurrentLevelName() {
        // Built on every call from userLevel; for example, level 3 gives "LV.3". No setter exists
        // for this field.
        currentLevelName = "LV." + userLevel;
        return currentLevelName;
    }

    public String getNextLevelName() {
        nextLevelName = "LV." + nextLevel;
        return nextLevelName;
    }

    //当前星星/升级星星 (单位w)
    public String getPercentage() {
        // Gives "(current/next)" using the clamped getters, so missing counts show as 0. How each
        // number is formatted is left to AppUtils.star2W.
        percentage = "(" + AppUtils.star2W(getCurrentUserStar()) + "/" + AppUtils.star2W(getNextLevelStar()) + ")";
        return percentage == null ? "" : percentage;
    }

    //还差多少
    public String getWorseCount() {
        // Subtracts the clamped values. For example, next 50000 and current 30000 pass 20000 to
        // star2W. If the user already has more stars than the threshold, the difference is
        // negative; for example, 100 - 300 passes -200.
        worseCount = "还差" + AppUtils.star2W(getNextLevelStar() - getCurrentUserStar()) + "嘻哈币";

        return worseCount;
    }

}
