package com.telteria.live.view.lrc.impl;

/**
 * One timed line of lyrics: the time it starts (as written, e.g. "00:02.14", and in milliseconds)
 * and its text. Rows sort by start time.
 */
public class LrcRow implements Comparable<LrcRow> {

    public String strTime;
    public long time;
    public String content;

    public void setStartTimeString(String strTime) {
        this.strTime = strTime;
    }

    public void setStartTime(long time) {
        this.time = time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int compareTo(LrcRow another) {
        return Long.compare(time, another.time);
    }

    @Override
    public String toString() {
        return "[" + strTime + "] " + content;
    }
}
