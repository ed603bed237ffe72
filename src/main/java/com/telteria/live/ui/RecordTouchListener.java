/*
 * Drives press-and-hold recording. A press starts a recorder section and the ripple, and a release
 * or cancel ends the section and adds a break point to the progress bar. The activity's pending
 * flag marks a section in progress and is also read by the orientation listener. Two stacks hold
 * running totals, so each top value is the total so far.
 */
package com.telteria.live.ui;

import android.view.MotionEvent;
import android.view.View;

import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.view.SectionProgressBar;

/**
 * 录制点击事件
 */
class RecordTouchListener implements View.OnTouchListener {
    
    private long touchStartTime;
    final FUBaseAct activity;
    
    RecordTouchListener(FUBaseAct activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // pending is tested first, so a second press during a section does not start
                // another. A refused beginSection also shows the toast.
                if (!activity.pending && activity.recorder.beginSection()) {
                    activity.rippleBackground.startRippleAnimation();
                    activity.pending = true;
                    touchStartTime = System.currentTimeMillis();
                    activity.progressBar.setCurrentState(SectionProgressBar.State.START);
                    activity.updateRecordingBtns(true);
                } else {
                    ToastUtils.showShort("无法开始视频段录制");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (activity.pending) {
                    activity.rippleBackground.stopRippleAnimation();
                    long deltaTime = System.currentTimeMillis() - touchStartTime;
                    // Running total of wall time: a 2000 ms hold after sections totalling 3000 ms
                    // pushes 5000.
                    long curTimeStamp = deltaTime + (activity.sectionTimes.isEmpty() ? 0 : activity.sectionTimes.peek());
                    // Scaled by record speed, so at speed 2.0 the same 2000 ms hold adds 1000 to
                    // the previous duration total.
                    double recordDuration = deltaTime / activity.recordSpeed
                            + (activity.sectionDurations.isEmpty() ? 0.0 : activity.sectionDurations.peek());
                    activity.sectionTimes.push(new Long(curTimeStamp));
                    activity.sectionDurations.push(new Double(recordDuration));
                    // With variable speed the break point uses the scaled total. Otherwise it uses
                    // the wall-time total.
                    if (activity.recordSetting.IsRecordSpeedVariable()) {
                        activity.progressBar.addBreakPointTime((long) recordDuration);
                    } else {
                        activity.progressBar.addBreakPointTime(curTimeStamp);
                    }
                    activity.progressBar.setCurrentState(SectionProgressBar.State.PAUSE);
                    activity.recorder.endSection();
                    activity.pending = false;
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Returning true consumes every event, so this view keeps receiving the gesture through to
        // the up or cancel.
        return true;
    }
}
