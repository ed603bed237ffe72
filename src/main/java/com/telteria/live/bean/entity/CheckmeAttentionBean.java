/*
 * Holds one integer follow flag, Attention, which reads 0 until the setter assigns it.
 */
package com.telteria.live.bean.entity;

public class CheckmeAttentionBean {
    //1是关注了，0是没有
    private int Attention;

    public int getAttention() {
        return Attention;
    }

    public void setAttention(int attention) {
        Attention = attention;
    }
}
