/*
 * Describes one tab's look: its text and id, a normal background held as an int, a second
 * background held as a Drawable, and colors and text sizes for the normal and selected states.
 * Every value is set in the constructor and exposed through getter and setter pairs. The class
 * does no drawing itself.
 */
package com.telteria.live.bean;

import android.graphics.drawable.Drawable;

public class Tab {
    private  int    mNormalColor;
    private  int    mSelectColor;
    private  int    mNormalSize;
    private  int    mSelectSize;
    private  String mText;
    private  Drawable  mressedBg;
    private  String tabID;


    /**
     * The third argument, mress, becomes mNormalBg, and mressedBg is the Drawable. Several
     * arguments are ints of the same type, so swapping two of them compiles without error.
     */
    public Tab(String tabID,String mText, int mress, Drawable mressedBg, int mNormalColor, int mSelectColor, int mNormalSize, int mSelectSize) {
        this.tabID = tabID;
        this.mNormalBg = mress;
        this.mressedBg = mressedBg;
        this.mNormalColor = mNormalColor;
        this.mSelectColor = mSelectColor;
        this.mNormalSize = mNormalSize;
        this.mSelectSize = mSelectSize;
        this.mText = mText;
    }

    /**
     * This field is declared after the constructor but is still an ordinary instance field,
     * assigned there from mress.
     */
    private int mNormalBg;
    public int getmNormalBg() {
        return mNormalBg;
    }

    public void setmNormalBg(int normalBg) {
        mNormalBg = normalBg;
    }

    public Drawable getMressedBg() {
        return mressedBg;
    }

    public void setMressedBg(Drawable mressedBg) {
        this.mressedBg = mressedBg;
    }

    public int getmNormalColor() {
        return mNormalColor;
    }

    public void setmNormalColor(int mNormalColor) {
        this.mNormalColor = mNormalColor;
    }

    public int getmSelectColor() {
        return mSelectColor;
    }

    public void setmSelectColor(int mSelectColor) {
        this.mSelectColor = mSelectColor;
    }

    public int getmNormalSize() {
        return mNormalSize;
    }

    public void setmNormalSize(int mNormalSize) {
        this.mNormalSize = mNormalSize;
    }

    public int getmSelectSize() {
        return mSelectSize;
    }

    public void setmSelectSize(int mSelectSize) {
        this.mSelectSize = mSelectSize;
    }

    public String getmText() {
        // Null text reads as an empty string, although setmText itself stores null unchanged.
        return mText==null?"":mText;
    }

    public void setmText(String mText) {
        this.mText = mText;
    }

    public String getTabID() {
        return tabID == null ? "" : tabID;
    }

    public void setTabID(String tabID) {
        this.tabID = tabID;
    }

}
