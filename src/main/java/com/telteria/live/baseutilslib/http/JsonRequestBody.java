package com.telteria.live.baseutilslib.http;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request bodies that carry JSON text.
 */
public class JsonRequestBody {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody create(String json) {
        return RequestBody.create(JSON, json);
    }
}
