/*
 * Describes the minors protection switch: only the flag and the avatar URL are settable, and the
 * button and heading texts are recomputed from the flag on every read.
 */
package com.telteria.live.bean.entity;

public class ProtectionMinorsEntity {

    private int minorsFalg;
    private String btnText;
    private String topText;
    private String headUrl;

    public int getMinorsFalg() {
        return minorsFalg;
    }

    public void setMinorsFalg(int minorsFalg) {
        this.minorsFalg = minorsFalg;
    }

    /**
     * Only a flag of exactly 1 counts as on; 0 or any other value gives the off-state text, and
     * the result overwrites btnText on each call.
     */
    public String getBtnText() {
        if (minorsFalg == 1) {
            btnText = "关闭青少年模式";
        } else {
            btnText = "开启青少年模式";
        }
        return btnText;
    }

    /**
     * Follows the same rule as getBtnText and overwrites topText on each call.
     */
    public String getTopText() {
        if (minorsFalg == 1) {
            topText = "青少年保护模式已开启";
        } else {
            topText = "青少年保护模式未开启";
        }
        return topText;
    }

    public String getHeadUrl() {
        return headUrl == null ? "" : headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

}
