package com.telteria.live.baseutilslib.utils;

import com.google.gson.Gson;

import java.util.Map;

/**
 * JSON text of request parameters and beans.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String mapToJson(Map map) {
        return GSON.toJson(map);
    }

    public static String beanToJson(Object bean) {
        return GSON.toJson(bean);
    }
}
