/*
 * Dialog that can show a separate LoadingDialog2 over itself and a loading placeholder inside its
 * own content. showDialog creates the LoadingDialog2 on the first call and reuses it on later
 * calls. dismissDialog hides it only while it is showing. showLoading builds a new
 * PlaceholderConfig for getHost() on every call, and dismiss switches the placeholder back to
 * content after the dialog closes.
 */
package com.telteria.live.baseutilslib.basedialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.telteria.live.baseutilslib.widget.placeholder.PlaceholderConfig;

/**
 * 带loading与重试加载视图的弹窗
 */

public class LoadingDialog extends Dialog {

    /**
     * Null until showLoading succeeds; showContent does nothing while it is null.
     */
    PlaceholderConfig placeholderManager;
    private Context context;
    private LoadingDialog2 loadingDialog;

    public LoadingDialog(Context context) {
        super(context);
        this.context = context;
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public LoadingDialog(Context context, boolean flag, DialogInterface.OnCancelListener listener) {
        super(context, flag, listener);
        this.context = context;
    }

    public void showDialog() {
        if (loadingDialog != null) {
            loadingDialog.show();
        } else {
            loadingDialog = new LoadingDialog2(context);
            loadingDialog.show();
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }


    }


    /**
     * Exceptions are only printed, so if generate throws, placeholderManager keeps its previous
     * value.
     */
    private void initLoadingAndRetryManager() {
        try {
            placeholderManager = PlaceholderConfig.generate(getHost(), new LoadingRetryListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoading() {
        try {
            // The placeholder is regenerated on every call, not only on the first.
            initLoadingAndRetryManager();
            if (placeholderManager != null) {
                placeholderManager.showLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showContent() {
        if (placeholderManager != null) {
            placeholderManager.showContent();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the window is closed; it does nothing if showLoading never succeeded.
        showContent();

    }

    /**
     * Subclasses can override this to attach the placeholder to another host.
     */
    protected Object getHost() {
        return this;
    }
}
