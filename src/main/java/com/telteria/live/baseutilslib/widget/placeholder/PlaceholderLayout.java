package com.telteria.live.baseutilslib.widget.placeholder;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frame that wraps a content view and shows either it or one of the loading, empty and error
 * (404) views in its place. The placeholder views are inflated on first use.
 */
public class PlaceholderLayout extends FrameLayout {

    private final LayoutInflater inflater;
    private View contentView;
    private View loadingView;
    private View emptyView;
    private View m404View;

    public PlaceholderLayout(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    void setContentView(View view) {
        contentView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void setLoadingView(@LayoutRes int layoutId) {
        loadingView = addHidden(layoutId);
    }

    void setEmptyView(@LayoutRes int layoutId) {
        emptyView = addHidden(layoutId);
    }

    void set404View(@LayoutRes int layoutId) {
        m404View = addHidden(layoutId);
    }

    private View addHidden(@LayoutRes int layoutId) {
        View view = inflater.inflate(layoutId, this, false);
        view.setVisibility(GONE);
        addView(view);
        return view;
    }

    public View getContentView() {
        return contentView;
    }

    public View getLoadingView() {
        return loadingView;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public View getM404View() {
        return m404View;
    }

    void showView(View shown) {
        for (View view : new View[]{contentView, loadingView, emptyView, m404View}) {
            if (view != null) {
                view.setVisibility(view == shown ? VISIBLE : GONE);
            }
        }
    }
}
