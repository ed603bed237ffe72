/*
 * Holds two long totals, consumeStar and consumePeas, with plain accessors. Both start at 0, and
 * no range or sign check is applied.
 */
package com.telteria.live.bean.entity;

public class CurrentBean {
    private long consumeStar;
    private long consumePeas;

    public long getConsumePeas() {
        return consumePeas;
    }

    public void setConsumePeas(long consumePeas) {
        this.consumePeas = consumePeas;
    }

    public long getConsumeStar() {
        return consumeStar;
    }

    public void setConsumeStar(long consumeStar) {
        this.consumeStar = consumeStar;
    }
}
