/*
 * Holds a fan member count; the getter returns 0 when the value is null or negative, so -1 reads
 * 0.
 */
package com.telteria.live.bean.entity;

public class FansMemberCount {

    /**
     * fansMemberCount : 1
     */

    private Long fansMemberCount;

    public Long getFansMemberCount() {
        return null == fansMemberCount ? 0 : fansMemberCount < 0 ? 0 : fansMemberCount;
    }

    public void setFansMemberCount(Long fansMemberCount) {
        this.fansMemberCount = fansMemberCount;
    }
}
