/*
 * Base dialog that removes the title bar, makes the window background transparent and sets a fixed
 * window width. It also lets any number of views dismiss it on click. Both constructors run
 * initWindow right after the superclass constructor, so the window is set up before subclasses
 * call setContentView. A back press runs the normal dialog handling first and then notifies an
 * optional listener.
 */
package com.telteria.live.baseutilslib.basedialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 功能描述:弹窗基类
 **/
public class BaseDialog extends LoadingDialog implements View.OnClickListener {

    /**
     * Stays null until setOnBackPressedListener is called; while null, a back press gets only the
     * default handling.
     */
    private BackPressedListener backPressedListener;
    protected Handler handler;

    public BaseDialog(Context context) {
        super(context);
        initWindow();
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        initWindow();
    }

    /**
     * requestWindowFeature has to run before any content is added, which is why this runs from the
     * constructors.
     */
    protected void initWindow() {
        handler = new Handler();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is in raw pixels; the height keeps whatever the window attributes already
        // hold.
        params.width = 720;
        window.setAttributes(params);
    }

    @Override
    public void onBackPressed() {
        // Default handling runs first, so the listener fires after the dialog has handled the back
        // press.
        super.onBackPressed();
        if (backPressedListener != null) {
            backPressedListener.backPressed();
        }
    }

    public void setOnBackPressedListener(BackPressedListener listener) {
        backPressedListener = listener;
    }

    /**
     * A null or empty array does nothing; every element that is passed must be non-null.
     */
    public void setOnClickDismissViews(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public interface BackPressedListener {
        void backPressed();
    }
}
