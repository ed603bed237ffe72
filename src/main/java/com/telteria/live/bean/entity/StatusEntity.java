/*
 * Wraps one activity-scene status object behind a plain getter and setter, with no null checks.
 */
package com.telteria.live.bean.entity;

public class StatusEntity {


    private ActivitySceneStatusBean activitySceneStatus;

    public ActivitySceneStatusBean getActivitySceneStatus() {
        return activitySceneStatus;
    }

    public void setActivitySceneStatus(ActivitySceneStatusBean activitySceneStatus) {
        this.activitySceneStatus = activitySceneStatus;
    }

}
