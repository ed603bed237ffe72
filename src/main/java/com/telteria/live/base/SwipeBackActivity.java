/*
 * Base activity that combines a swipe-to-close gesture from SwipeBackActivityHelper, ImmersionBar
 * status-bar styling, lazily built placeholder screens and the same time-window minors lock check
 * as BasicFragment. onCreate creates the helper before styling the bars, and onPostCreate lets the
 * helper attach the layout that findViewById falls back on. SwipeBackRetryEventSetter and
 * SwipeBackRetryClickListener route placeholder retry clicks to getRetryClickListener. On resume,
 * the lock check may post ActivityMinorsLauncher to open MinorsPswAct two seconds later.
 */
package com.telteria.live.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.base.AppManagerHolder;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.widget.placeholder.PlaceholderConfig;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.ui.GuideAct;
import com.telteria.live.ui.MinorsPswAct;
import com.telteria.live.ui.SplashActivity;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.DateUtils2;

import java.util.Date;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.Utils;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

public class SwipeBackActivity extends RxAppCompatActivity implements SwipeBackActivityBase{
    /**
     * Created in onCreate; getSwipeBackLayout and the gesture methods need onCreate to have run
     * first.
     */
    private SwipeBackActivityHelper mHelper;
    public ImmersionBar mImmersionBar;
    /**
     * Null until showError or showEmpty first runs, and left null if generation throws.
     */
    PlaceholderConfig mLoadingAndRetryManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHelper = new SwipeBackActivityHelper(this);
        // The helper must be set up in onCreate, and onPostCreate below completes it.
        mHelper.onActivityCreate();
        // The immersion hooks run here, inside a subclass's super.onCreate call, so overrides must
        // not rely on fields the subclass only sets afterwards.
        initImmersion();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The helper attaches its SwipeBackLayout here, after the content view exists.
        mHelper.onPostCreate();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // With no current activity there is no lock check.
        if (AppManagerHolder.getAppManager().currentActivity() == null) {
            return;
        }
        // The lock screen, splash and guide screens are excluded, so the check never runs from
        // MinorsPswAct itself or during startup.
        if (!(AppManagerHolder.getAppManager().currentActivity() instanceof MinorsPswAct )&&
                !(AppManagerHolder.getAppManager().currentActivity() instanceof SplashActivity)&&
                !(AppManagerHolder.getAppManager().currentActivity() instanceof GuideAct)){
            isMinprs();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View v = super.findViewById(id);
        // Views missing from the content tree are looked up through the helper; before onCreate
        // mHelper is null, and the plain result, possibly null, is returned.
        if (v == null && mHelper != null)
            return (T) mHelper.findViewById(id);
        return (T) v;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        // Switches the edge-swipe gesture on or off; the helper from onCreate must already exist.
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        // The window is made translucent first so the previous activity shows through while this
        // one slides away.
        Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }

    private void initImmersion() {

        if (isImmersionEnabled()) {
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

    /**
     * An override returning false skips all ImmersionBar setup and leaves mImmersionBar null.
     */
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

    private void initLoadingAndRetryManager() {
        try {
            // The setter routes retry views created by PlaceholderConfig back to onRetryEvent, and
            // the empty view is wired straight away below.
            mLoadingAndRetryManager = PlaceholderConfig.generate(getActivityOrFragmentOrView(), new SwipeBackRetryEventSetter(this));
            onRetryEvent(mLoadingAndRetryManager.viewHolder.getEmptyView());
        } catch (Exception e) {
            // Errors are only printed, so showError and showEmpty check for null again.
            e.printStackTrace();
        }
    }

    protected Object getActivityOrFragmentOrView(){
        // By default the placeholder target is the whole activity; subclasses may return a
        // different object.
        return this;
    }

    public void showError(String msg, boolean isRetry) {
        try {
            if (mLoadingAndRetryManager == null) {
                initLoadingAndRetryManager();
            }
            if (mLoadingAndRetryManager != null) {
                mLoadingAndRetryManager.show404();
                // The retry button is made VISIBLE or GONE on each call.
                mLoadingAndRetryManager.viewHolder.getM404View().findViewById(R.id.id_btn_retry).setVisibility(isRetry ? View.VISIBLE : View.GONE);
                TextView tv_desc = mLoadingAndRetryManager.viewHolder.getM404View().findViewById(R.id.tv_desc);
                // Unlike BasicFragment, any msg replaces the description, so a null or empty msg
                // leaves it blank.
                if (tv_desc != null) {
                    tv_desc.setText(msg);
                }
                // Wiring again on every call replaces the earlier click listener instead of adding
                // another.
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
                if (tv_desc != null) {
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
        // Does nothing until a placeholder has been shown at least once.
        if (mLoadingAndRetryManager != null) {
            mLoadingAndRetryManager.showContent();
        }
    }


    /**
     * Retry hook reached through SwipeBackRetryClickListener; it is empty by default, so
     * subclasses override it to reload.
     */
    protected void getRetryClickListener() {

    }

    public void onRetryEvent(View retryView) {
        // retryView must contain a view with id id_btn_retry.
        retryView.findViewById(R.id.id_btn_retry).setOnClickListener(new SwipeBackRetryClickListener(this));

    }

    public void isMinprs(){
        String start;
        String end;
        UserInfo userInfo=(UserInfo) SpUtils.getInstance().getObject("userInfo");
        // The lock is only checked for a stored UserInfo with switch type 1.
        if (userInfo!=null&& userInfo.getSwitchType()==1) {
            start=DateUtils2.getCurrentTime("yyyy-MM-dd")+" 06:00:00";
            end=DateUtils2.getCurrentTime("yyyy-MM-dd")+" 22:00:00";
            // compareDate is called with (now, today 22:00:00) and with (today 06:00:00, now), and
            // a result of 1 from either triggers the lock. For example, a check at 23:00 is
            // decided by the first pair and one at 05:00 by the second.
            if (DateUtils2.compareDate(new Date(), DateUtils2.stringToDate(end, "yyyy-MM-dd HH:mm:ss"))==1||DateUtils2.compareDate(DateUtils2.stringToDate(start, "yyyy-MM-dd HH:mm:ss"), new Date()) == 1) {
                // With MINORS_TIME_FLAG set, the lock waits until MINORS_TIME_COUNT reaches 40;
                // with the flag unset it locks at once.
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
        // Posted on the calling thread's looper with a 2000 ms delay, twice the fragment's delay,
        // and the runnable keeps this activity referenced until it runs.
        new Handler().postDelayed(new ActivityMinorsLauncher(this),2000L);
    }


}
