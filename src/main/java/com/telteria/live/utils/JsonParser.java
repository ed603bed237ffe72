package com.telteria.live.utils;

import com.google.gson.Gson;

/**
 * JSON to object mapping with Gson.
 */
public class JsonParser {

    private static final Gson GSON = new Gson();

    /**
     * Maps JSON text to an object of the given class (an array class for a JSON array). Throws
     * JsonSyntaxException for malformed JSON; null or empty text gives null.
     */
    public static <T> T fromJson2Object(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
