/*
 * Wraps a single value object whose getters turn raw building-count and total-length strings into
 * display text with a unit suffix attached.
 */
package com.telteria.live.bean;

public class QixiLiveBuildingsNumberBean {


    private QixiLiveBuildingsNumberVOBean qixiLiveBuildingsNumberVO;

    public QixiLiveBuildingsNumberVOBean getQixiLiveBuildingsNumberVO() {
        return qixiLiveBuildingsNumberVO;
    }

    public void setQixiLiveBuildingsNumberVO(QixiLiveBuildingsNumberVOBean qixiLiveBuildingsNumberVO) {
        this.qixiLiveBuildingsNumberVO = qixiLiveBuildingsNumberVO;
    }

    public static class QixiLiveBuildingsNumberVOBean {
        char[] numArray={'零','一','二','三','四','五','六','七','八','九'};
        private String buildingsAllLength;
        private String buildingsNumber;

        public String getBuildingsNumber() {
            // The unit is appended only when a value is present: "3" becomes "3座", while null
            // becomes "" with no suffix.
            return buildingsNumber == null ? "" : buildingsNumber + "座";
        }

        public void setBuildingsNumber(String buildingsNumber) {
            this.buildingsNumber = buildingsNumber;
        }

        public String getBuildingsAllLength() {
            // Follows the same rule with the metre suffix: "120" gives "120米", and null gives an
            // empty string.
            return buildingsAllLength == null ? "" : buildingsAllLength + "米";
        }

        public void setBuildingsAllLength(String buildingsAllLength) {
            this.buildingsAllLength = buildingsAllLength;
        }

    }
}
