/*
 * Turns press-and-hold on an effect button into a timed effect segment. A press starts a 300 ms
 * timer. If the timer fires, onActionDown() runs on the UI thread through LongPressTask and
 * ActionDownRunnable, adds a zero-length effect range and starts playback. Release pauses
 * playback, closes the progress bar's last section at the current position and ends editing. A
 * release within 300 ms with no effect running only cancels the timer.
 */
package com.telteria.live.ui;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.faceunity.entity.Effect;
import com.telteria.live.control.EffectTouchControl;
import com.telteria.live.utils.magic.MagicEffectModel;
import com.telteria.live.utils.magic.TimeRange;
import com.telteria.live.view.SectionProgressBar;

import java.util.Timer;

/**
 * 用于触摸逻辑处理的Listener，进行特效之间的切换
 */

class SceneMagicTouchListener implements EffectTouchControl.TouchListener {

    /**
     * 按下的时间，用于判断 ACTION_UP 是否发生在长按效果中
     */
    private long pressStartTime;
    /**
     * Long-press threshold in ms. It is also the cutoff below which a release counts as a plain
     * tap.
     */
    private int pressDelayMs;
    /**
     * Replaced on every ACTION_DOWN, and a release cancels the one held here.
     */
    private Timer timer;
    final VideoEditAct activity;

    SceneMagicTouchListener(VideoEditAct act) {
        activity = act;
        // 控制特效延迟触发时间
        pressDelayMs = 300;
    }

    @Override
    public boolean touch(View v, MotionEvent event, int index) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 实现长按特效
            timer = new Timer();
            LongPressTask task = new LongPressTask(this, index);
            timer.schedule(task, pressDelayMs);
            pressStartTime = System.currentTimeMillis();

        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL
                || event.getAction() == MotionEvent.ACTION_POINTER_UP) {

            // E.g. down at 1000 ms and up at 1200 ms is 200 ms, below 300. The pending task is
            // cancelled and false is returned before any effect starts.
            if ((System.currentTimeMillis() - pressStartTime < pressDelayMs) && !activity.mSceneMagicEditing) {
                timer.cancel();
                return false;
            }

            if (timer != null) {
                timer.cancel();
            }

            activity.pausePlayback();

            // After playback completes, the section ends at mMixDuration; otherwise it ends at the
            // editor's current position.
            if (activity.mIsVideoPlayCompleted) {
                activity.binding.effectProgressBar.getBreakPointInfoList().getLast().setTime(activity.mMixDuration);
            } else {
                activity.binding.effectProgressBar.getBreakPointInfoList().getLast().setTime(activity.mShortVideoEditor.getCurrentPosition());
            }

            activity.binding.effectProgressBar.setCurrentState(SectionProgressBar.State.PAUSE);

            // 标记场景特效结束
            activity.mSceneMagicEditing = false;
        }
        return true;
    }

    /**
     * 开始一段特效，添加特效时间段并开始播放
     *
     * @param effect    每一个魔法表情
     * @param color     魔法表情对应的颜色
     */
    final void onActionDown(Effect effect, String color) {
        float currentPosition = activity.mShortVideoEditor.getCurrentPosition();
        activity.mSceneMagicEditing = true;
        activity.mFuSDKManager.getPreviewFilterEngine().onEffectSelected(effect);
        // The range starts and ends at the current position. PreviewFilterListener moves its end
        // forward on each frame while mSceneMagicEditing stays true.
        MagicEffectModel model = new MagicEffectModel(effect, TimeRange.makeRange(currentPosition, currentPosition));
        activity.mFuSDKManager.addMagicModel(model);
        activity.binding.effectProgressBar.setBarColor(Color.parseColor(color));
        SectionProgressBar.BreakPointInfo breakPoint = new SectionProgressBar.BreakPointInfo();
        breakPoint.setStartTime(activity.mShortVideoEditor.getCurrentPosition());
        activity.binding.effectProgressBar.addBreakPointTime(breakPoint);
        activity.binding.effectProgressBar.setCurrentState(SectionProgressBar.State.START);
        activity.startPlayback();
    }
}
