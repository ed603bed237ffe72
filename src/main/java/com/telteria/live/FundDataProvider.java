package com.telteria.live;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Source of the earnings chart data: a JSON array of OriginFundEntity objects in the app asset
 * "origin_fund_data.json".
 */
public class FundDataProvider {

    public static final String ASSET_NAME = "origin_fund_data.json";

    /**
     * The asset's text, or null if it is missing or cannot be read.
     */
    public static String getOriginalFundData(Context context) {
        try (InputStream in = context.getAssets().open(ASSET_NAME)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
