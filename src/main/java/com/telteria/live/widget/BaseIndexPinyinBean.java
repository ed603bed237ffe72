/*
 * Abstract bean that adds a settable pinyin string to an index-tag bean; subclasses must supply
 * getTarget, and isNeedToPinyin defaults to true.
 */
package com.telteria.live.widget;

public abstract class BaseIndexPinyinBean extends BaseIndexTagBean {

    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    public abstract String getTarget();

    public boolean isNeedToPinyin() {
        return true;
    }
}
