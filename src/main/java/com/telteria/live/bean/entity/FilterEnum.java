package com.telteria.live.bean.entity;

import com.faceunity.entity.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * The colour filters the beauty panel offers, each with its name, icon and description. The app
 * ships no filter icons or descriptions, so none is listed.
 */
public enum FilterEnum {
    ;

    private final String filterName;
    private final int resId;
    private final int description;

    FilterEnum(String filterName, int resId, int description) {
        this.filterName = filterName;
        this.resId = resId;
        this.description = description;
    }

    public Filter filter() {
        return new Filter(filterName, resId, description);
    }

    /**
     * All filters, in declaration order.
     */
    public static List<Filter> getFiltersByFilterType() {
        List<Filter> filters = new ArrayList<>();
        for (FilterEnum e : values()) {
            filters.add(e.filter());
        }
        return filters;
    }
}
