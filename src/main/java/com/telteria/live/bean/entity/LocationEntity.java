package com.telteria.live.bean.entity;

import com.telteria.live.widget.BaseIndexPinyinBean;

/**
 * A country, province or city to pick as region or hometown.
 */
public class LocationEntity extends BaseIndexPinyinBean {

    private String id;
    private String name;
    /** "3": city, the last level */
    private String level;
    /** 1: has a lower level */
    private int hasNext;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getLevel() {
        return level == null ? "" : level;
    }

    public int getHasNext() {
        return hasNext;
    }

    /** The name is what the list's section headers index. */
    @Override
    public String getTarget() {
        return getName();
    }
}
