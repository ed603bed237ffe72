package com.telteria.live.baseutilslib.utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class ListUtils {

    /**
     * A new list of the distinct elements of list, in first-seen order.
     */
    public static <T> List<T> removeDuplicate(List<T> list) {
        return new ArrayList<>(new LinkedHashSet<>(list));
    }
}
