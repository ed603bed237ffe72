package com.telteria.live.baseutilslib.widget.placeholder;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

/**
 * Loading, empty and error placeholders for a screen. generate() puts a PlaceholderLayout in
 * the place of the host's content view (an activity's or dialog's content, a fragment's view, or a
 * given view); the show methods switch what it displays. The layouts come from the static ids,
 * which the application sets once; the empty and error layouts hold the retry button that the
 * RetryEventCallback wires.
 */
public class PlaceholderConfig {

    public static int emptyLayoutId;
    public static int loadingLayoutId;
    public static int contentEmptyLayoutId;
    public static int errorLayoutId;

    public final PlaceholderLayout viewHolder;

    private PlaceholderConfig(PlaceholderLayout viewHolder) {
        this.viewHolder = viewHolder;
    }

    /**
     * host is an Activity, a Dialog, a support Fragment (after its view exists) or a View.
     */
    public static PlaceholderConfig generate(Object host, RetryEventCallback retryEventCallback) {
        ViewGroup contentParent;
        View content;
        if (host instanceof Activity) {
            contentParent = ((Activity) host).findViewById(android.R.id.content);
            content = contentParent.getChildAt(0);
        } else if (host instanceof Dialog) {
            contentParent = ((Dialog) host).findViewById(android.R.id.content);
            content = contentParent.getChildAt(0);
        } else if (host instanceof Fragment) {
            content = ((Fragment) host).getView();
            contentParent = (ViewGroup) content.getParent();
        } else if (host instanceof View) {
            content = (View) host;
            contentParent = (ViewGroup) content.getParent();
        } else {
            throw new IllegalArgumentException("the host must be an Activity, Dialog, Fragment or View");
        }

        PlaceholderLayout layout = new PlaceholderLayout(content.getContext());
        int index = contentParent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        contentParent.removeView(content);
        contentParent.addView(layout, index, params);
        layout.setContentView(content);
        layout.setLoadingView(loadingLayoutId);
        layout.setEmptyView(emptyLayoutId);
        layout.set404View(errorLayoutId);
        if (retryEventCallback != null) {
            retryEventCallback.setRetryEvent(layout.getEmptyView());
            retryEventCallback.setRetryEvent(layout.getM404View());
        }
        return new PlaceholderConfig(layout);
    }

    public void showLoading() {
        viewHolder.showView(viewHolder.getLoadingView());
    }

    public void showEmpty() {
        viewHolder.showView(viewHolder.getEmptyView());
    }

    public void show404() {
        viewHolder.showView(viewHolder.getM404View());
    }

    public void showContent() {
        viewHolder.showView(viewHolder.getContentView());
    }
}
