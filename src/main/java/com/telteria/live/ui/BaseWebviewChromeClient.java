/*
 * Turns a web view's page events into changes on the owning BaseWebviewAct. Script alerts become a
 * ConfirmDialog, received titles update viewModel.title, and load progress drives
 * binding.progressBar. It reads the activity's viewModel, binding and title fields directly, so
 * these must be set before a page loads.
 */
package com.telteria.live.ui;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.telteria.live.dialog.ConfirmDialog;

class BaseWebviewChromeClient extends WebChromeClient {

    final BaseWebviewAct activity;

    BaseWebviewChromeClient(BaseWebviewAct activity) {
        this.activity = activity;
    }


    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(view.getContext(), "", message, "取消", "确定",
                new EmptyConnectCloseDialogCallback(this));
        confirmDialog.show();

        // The alert is confirmed at once, before the dialog is answered, so the page's script
        // resumes immediately; the dialog's confirm callback does nothing.
        result.confirm();
        return true;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Titles that are empty, equal to about:blank or contain html fall back to the activity's
        // own title; for example a page titled index.html shows activity.title.
        if (!TextUtils.isEmpty(title) && !"about:blank".equals(title) && !title.contains("html")) {
            activity.viewModel.title.set(title);
        } else {
            activity.viewModel.title.set(activity.title);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar is hidden; any lower value shows the bar and sets it to that value.
        if (newProgress == 100) {
            activity.binding.progressBar.setVisibility(View.GONE);
        } else {
            activity.binding.progressBar.setVisibility(View.VISIBLE);
            activity.binding.progressBar.setProgress(newProgress);
        }
    }
}
