/*
 * Pairs an id with a text and a float parsed from that text once at construction. Later changes to
 * text do not update value, and minimum and maximum start at 0.
 */
package com.telteria.live.model;

import com.telteria.live.utils.NumberUtils;

public class NumericValue {

    public float value;
    public float minimum;
    public float maximum;
    public String text;
    public long id;

    public NumericValue(long id, String text) {
        this.id = id;
        this.text = text;
        value = NumberUtils.getPureDouble(this.text);

    }

}
