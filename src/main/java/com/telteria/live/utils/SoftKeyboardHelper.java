/*
 * Static helpers that show, hide and measure the soft keyboard, plus an instance that watches an
 * activity's decor view for the keyboard opening and closing. The constructor registers
 * SoftKeyboardLayoutListener, which compares visible window heights between layouts, calls the
 * listener and stores the open height in keyboardHeight. setListener is the public way to attach a
 * listener, since the setter is private. The hide helpers use the application context's
 * InputMethodManager. Height helpers subtract a navigation bar, detected by comparing real and
 * usable display sizes.
 */
package com.telteria.live.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.telteria.live.AppApplication;

/**
 * 软键盘相关辅助方法
 */
public class SoftKeyboardHelper {
    /**
     * Height measured on the last show event, shared by all instances; it stays 0 until one
     * occurs.
     */
    public static int keyboardHeight;
    public static int headOffset;

    /*利用全局布局监听与软键盘显示状态的对应关系来判断键盘是否弹起*/
    View decorView;
    /**
     * Visible frame height from the previous layout. 0 means not yet measured, so the first layout
     * only records a baseline.
     */
    int lastVisibleHeight;
    OnSoftKeyBoardChangeListener listener;

    /**
     * The layout listener is added here and this class never removes it.
     */
    public SoftKeyboardHelper(Activity act) {
        decorView = act.getWindow().getDecorView();
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new SoftKeyboardLayoutListener(this));
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.listener = onSoftKeyBoardChangeListener;
    }

    /**
     * Each call creates a new watcher, so two calls on one activity add two layout listeners that
     * both report.
     */
    public static void setListener(Activity act, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        SoftKeyboardHelper softKeyboardHelper = new SoftKeyboardHelper(act);
        softKeyboardHelper.setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }

    /**
     * 隐藏虚拟键盘
     */
    public static void hideSoftInput() {
        InputMethodManager manager = (InputMethodManager) AppApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // toggleSoftInput flips the current state. With HIDE_NOT_ALWAYS it shows a hidden
        // keyboard, and hides a shown one only if it was not shown with SHOW_FORCED.
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏输入法
     *
     * @param context 当前页面
     */
    public static void concealKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) AppApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus, because the window token is taken from the focused
        // view.
        if (null != context.getCurrentFocus()) {
            imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏键盘
     *
     * @param view view
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) AppApplication.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 	隐藏软键盘
     * @param windowToken 窗口令牌
     */
    public static void hideKeyboard(IBinder windowToken) {
        if (windowToken != null) {
            InputMethodManager manager = (InputMethodManager) AppApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Only makes the field focusable and requests focus. It never calls InputMethodManager, so
     * whether the keyboard appears depends on the window's soft input mode.
     */
    public static void showSoftInputFromWindow(EditText editText) {

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    public static int getSoftHeit(Activity activity) {
        Rect r = new Rect();

        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

        // Root height minus the visible frame's bottom is the height covered at the bottom. For
        // example, root 2340 and bottom 1380 give 960; subtracting a 120 bar leaves 840 for the
        // keyboard.
        int heightDiff = activity.getWindow().getDecorView().getRootView().getHeight() - r.bottom;

        int i = getVirtualBarHeigh(activity);

        return heightDiff - i;
    }

    /**
     * 判断是否存在虚拟按键
     *
     * @param activity activity
     */
    public static boolean checkHasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        // Below API 17 getRealMetrics is not called, so the real sizes stay 0, both differences
        // are negative and the method returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(realMetrics);
        }
        int realHeight = realMetrics.heightPixels;
        int realWidth = realMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        // A bar is assumed when the real display is larger than the usable area in either
        // dimension, for example a real height of 2340 against a usable 2220.
        return realWidth - displayMetrics.widthPixels > 0 || realHeight - displayHeight > 0;
    }

    /**
     * 获取虚拟按键高度
     *
     * @param activity activity
     * @return 虚拟按键高度，不存在虚拟按键时为0
     */
    public static int getVirtualBarHeigh(Activity activity) {
        Resources rs = activity.getResources();
        // An id of 0 means the platform dimension does not exist. The height is returned only if a
        // bar is also detected.
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 && checkHasNavigationBar(activity) ? rs.getDimensionPixelSize(id) : 0;
    }


    /**
     * 判断是否需要隐藏键盘
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {//判断得到的焦点控件是否包含EditText
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // True when the touch lies outside the field; points on the edges count as outside
            // because the comparisons are strict. getX and getY are relative to the view receiving
            // the event, while the bounds come from getLocationInWindow. The two agree when that
            // view starts at the window's top-left.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }


    /**
     * 键盘高度变化监听事件
     */
    public interface OnSoftKeyBoardChangeListener {
        /**
         * 判断键盘收起
         *
         * @param keyBoardHeight 键盘收起时可见区域增加的高度
         */
        void keyBoardHide(int keyBoardHeight);

        /**
         * 判断键盘弹起
         *
         * @param keyBoardHeight 键盘弹起高度
         */
        void keyBoardShow(int keyBoardHeight);
    }

    /**
     * 保存头部高度
     *
     * @param head 高度
     */
    public static void setHead(int head) {
        headOffset = head;
    }

}
