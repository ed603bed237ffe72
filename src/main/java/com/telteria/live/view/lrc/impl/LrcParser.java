package com.telteria.live.view.lrc.impl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.LrcRowFactory;
import unnamed.LrcRowsParser;

/**
 * Reads LRC text line by line. A line with several time tags gives one row per tag; lines that
 * are not timed lyrics (title, artist and the like) are skipped. The rows come back in time order.
 */
public class LrcParser implements LrcRowsParser {

    /**
     * Returns an empty list for null or empty text.
     */
    @Override
    public List<LrcRow> getLrcRows(String rawLrc) {
        List<LrcRow> rows = new ArrayList<>();
        if (rawLrc == null || rawLrc.length() == 0) {
            return rows;
        }
        BufferedReader reader = new BufferedReader(new StringReader(rawLrc));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                List<LrcRow> lineRows = LrcRowFactory.createRows(line.trim());
                if (lineRows != null) {
                    rows.addAll(lineRows);
                }
            }
        } catch (IOException e) {
            // Reading from a string does not fail; the rows read so far are kept.
            e.printStackTrace();
        }
        Collections.sort(rows);
        return rows;
    }
}
