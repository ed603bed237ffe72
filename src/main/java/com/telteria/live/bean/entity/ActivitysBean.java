package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Running activities shown as scrolling notices.
 */
public class ActivitysBean {

    private List<ActivityListBean> activityList;

    public List<ActivityListBean> getActivityList() {
        if (activityList == null) {
            activityList = new ArrayList<>();
        }
        return activityList;
    }

    public static class ActivityListBean {

        private String actName;
        private String actUrl;
        private String actRemark;

        public String getActName() {
            return actName == null ? "" : actName;
        }

        public String getActUrl() {
            return actUrl == null ? "" : actUrl;
        }

        public String getActRemark() {
            return actRemark == null ? "" : actRemark;
        }
    }
}
