/*
 * Callback interface that receives the maximum and the current progress value each time progress
 * changes.
 */
package com.telteria.live.widget;

public interface ProgressChangeListener
{
    /**
     * 进度变化时的回调
     */
    void onProgressChange(int max, int progress);
}
