/*
 * Base fragment that adds placeholder screens (error, empty, content), a time-window minors lock
 * check on every resume, and status-bar styling through ImmersionBar. The placeholder target is
 * captured in onViewCreated. showError and showEmpty build the PlaceholderConfig manager on first
 * use, then wire the retry button so its clicks reach the getRetryClickListener hook. The lock
 * check reads the stored UserInfo and counters from SpUtils and may post FragmentMinorsLauncher to
 * open MinorsPswAct one second later.
 */
package com.telteria.live.base;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.base.AppManagerHolder;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.widget.placeholder.PlaceholderConfig;
import com.telteria.live.baseutilslib.widget.placeholder.RetryEventCallback;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.ui.MinorsPswAct;
import com.telteria.live.ui.SplashActivity;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.DateUtils2;

import java.util.Date;

/**
 * Fragment的基类
 */
public abstract class BasicFragment extends RxFragment {
    /**
     * Created only by initImmersion; onHiddenChanged re-applies it once it exists.
     */
    protected ImmersionBar mImmersionBar;
    /**
     * Null until the first showError or showEmpty call, and it stays null if
     * PlaceholderConfig.generate throws; showContent does nothing while it is null.
     */
    PlaceholderConfig mLoadingAndRetryManager;

    /**
     * Target handed to PlaceholderConfig.generate; it is null until onViewCreated, so the
     * placeholder calls depend on running after the view has been created.
     */
    private Object activityOrFragmentOrView;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read once here, after the view exists, so an override of getActivityOrFragmentOrView is
        // consulted at this point and not later.
        activityOrFragmentOrView = getActivityOrFragmentOrView();
    }

    private void initLoadingAndRetryManager() {
        try {
            // The callback lets PlaceholderConfig wire retry views it creates; the empty view is
            // wired straight away below.
            mLoadingAndRetryManager = PlaceholderConfig.generate(activityOrFragmentOrView, new RetryEventCallback() {
                @Override
                public void setRetryEvent(View retryView) {
                    onRetryEvent(retryView);
                }
            });
            onRetryEvent(mLoadingAndRetryManager.viewHolder.getEmptyView());
        } catch (Exception e) {
            // Failures are only printed, which is why showError and showEmpty check the field for
            // null again.
            e.printStackTrace();
        }
    }

    protected Object getActivityOrFragmentOrView(){
        return this;
    }

    public void showError(String msg, boolean isRetry) {
        try {
            if (mLoadingAndRetryManager == null) {
                initLoadingAndRetryManager();
            }
            if (mLoadingAndRetryManager != null) {
                mLoadingAndRetryManager.show404();
                // The retry button is shown or set to GONE on each call, so when hidden it takes
                // no space.
                mLoadingAndRetryManager.viewHolder.getM404View().findViewById(R.id.id_btn_retry).setVisibility(isRetry ? View.VISIBLE : View.GONE);
                TextView tv_desc = mLoadingAndRetryManager.viewHolder.getM404View().findViewById(R.id.tv_desc);
                // Text is only replaced when StringUtils.isNullString rejects msg; otherwise the
                // layout's existing description stays.
                if (tv_desc != null&&!StringUtils.isNullString(msg)) {
                    tv_desc.setText(msg);
                }
                // Wiring again on every call does no harm, because setOnClickListener replaces the
                // earlier listener.
                onRetryEvent(mLoadingAndRetryManager.viewHolder.getM404View());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showEmpty(String msg, boolean isRetry) {
        try {
            if (mLoadingAndRetryManager == null) {
                initLoadingAndRetryManager();
            }
            if (mLoadingAndRetryManager != null) {
                mLoadingAndRetryManager.showEmpty();
                mLoadingAndRetryManager.viewHolder.getEmptyView().findViewById(R.id.id_btn_retry).setVisibility(isRetry ? View.VISIBLE : View.GONE);
                TextView tv_desc = mLoadingAndRetryManager.viewHolder.getEmptyView().findViewById(R.id.tv_desc);
                if (tv_desc != null&&!StringUtils.isNullString(msg)) {
                    tv_desc.setText(msg);
                }
                onRetryEvent(mLoadingAndRetryManager.viewHolder.getEmptyView());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * show content view
     */
    public void showContent() {
        if (mLoadingAndRetryManager != null) {
            mLoadingAndRetryManager.showContent();
        }
    }

    /**
     * Retry hook reached from the placeholder button; it is empty here, so subclasses override it
     * to reload.
     */
    protected void getRetryClickListener() {

    }

    public void onRetryEvent(View retryView) {
        // retryView must contain a view with id id_btn_retry.
        retryView.findViewById(R.id.id_btn_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRetryClickListener();
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // With no current activity the lock check is skipped.
        if (AppManagerHolder.getAppManager() != null&&AppManagerHolder.getAppManager().currentActivity() == null) {
            return;
        }
        // The lock screen and the splash screen are excluded, so the check never reopens
        // MinorsPswAct over itself or interrupts startup.
        if (!(AppManagerHolder.getAppManager().currentActivity() instanceof MinorsPswAct )&&
                !(AppManagerHolder.getAppManager().currentActivity() instanceof SplashActivity)){
            isMinprs();
        }
    }



    public void isMinprs(){
        String start;
        String end;
        UserInfo userInfo=(UserInfo)SpUtils.getInstance().getObject("userInfo");
        // Only a stored UserInfo with switch type 1 is checked; if no user is stored, nothing
        // happens.
        if (userInfo!=null&&userInfo.getSwitchType()==1) {
            // Both bounds are today's date plus a fixed clock time, 06:00:00 for start and
            // 22:00:00 for end.
            start=DateUtils2.getCurrentTime("yyyy-MM-dd")+" 06:00:00";
            end=DateUtils2.getCurrentTime("yyyy-MM-dd")+" 22:00:00";
            // compareDate is called with (now, today 22:00:00) and with (today 06:00:00, now), and
            // a result of 1 from either triggers the lock. For example, a check at 23:00 is
            // decided by the first pair and one at 05:00 by the second.
            if (DateUtils2.compareDate(new Date(), DateUtils2.stringToDate(end, "yyyy-MM-dd HH:mm:ss"))==1||DateUtils2.compareDate(DateUtils2.stringToDate(start, "yyyy-MM-dd HH:mm:ss"), new Date()) == 1) {
                // With MINORS_TIME_FLAG set, the lock waits until the stored MINORS_TIME_COUNT
                // reaches 40; with the flag unset it locks at once.
                if (SpUtils.getInstance().getBoolean(AppConstants.MINORS_TIME_FLAG)) {
                    if (SpUtils.getInstance().getInt(AppConstants.MINORS_TIME_COUNT) >= 40) {
                        jumpToMinors();
                    }
                } else {
                    jumpToMinors();
                }
            }
        }
    }


    private void jumpToMinors() {
        // The Handler uses the calling thread's looper, the main thread when called from onResume,
        // and FragmentMinorsLauncher keeps this fragment referenced during the one-second delay.
        new Handler().postDelayed(new FragmentMinorsLauncher(this),1000L);
    }


    public void initImmersion() {

        if (isImmersionEnabled()) {
            // Bound to this fragment; subclasses must call initImmersion themselves.
            mImmersionBar = ImmersionBar.with(this);
            // A dark toolbar gets light status-bar text (false, 1.0); otherwise the text is dark,
            // with 0.2 as the second argument.
            if (isToolBarDarkBg()) {
                mImmersionBar.statusBarDarkFont(false, (float) 1.0);
            }else {
                mImmersionBar.statusBarDarkFont(true, (float) 0.2);
            }
            if (isfullScreen()){
                mImmersionBar.fullScreen(true);
            }
            // A true result from isStatusBarVisible hides the status bar.
            if (isStatusBarVisible()){
                mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
            }
            mImmersionBar.init();
        }
    }

    protected boolean isImmersionEnabled() {
        return true;
    }
    protected boolean isStatusBarVisible(){
        return false;
    }
    protected boolean isfullScreen(){
        return false;
    }
    protected boolean isToolBarDarkBg(){
        return true;
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // After a hide/show transaction the fragment re-applies its own bar settings, which
        // another fragment may have replaced.
        if (!hidden && mImmersionBar != null) {
            mImmersionBar.init();
        }
    }
}
