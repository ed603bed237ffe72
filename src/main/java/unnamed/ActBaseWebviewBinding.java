/*
 * Declares the typed binding for the act_base_webview layout: it exposes the ProgressBar and
 * WebView as public final fields, holds a bindable toolbar view model set through an abstract
 * setter, and offers static factories. The inflate overloads without a DataBindingComponent fall
 * through to the ones that take one, passing DataBindingUtil's default component, and bind wraps a
 * view of that layout that has already been inflated.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public abstract class ActBaseWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;
    /**
     * Changes should go through setViewModel, because assigning this field directly sets no dirty
     * flag and schedules no rebind.
     */
    @Bindable
    protected ToolbarViewModel viewModel;

    protected ActBaseWebviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }
    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);
    @Nullable
    public ToolbarViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static ActBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.act_base_webview and, when attachToRoot is true, adds it to root; the
        // result is typed by the generic argument.
        return DataBindingUtil.<ActBaseWebviewBinding>inflate(inflater, R.layout.act_base_webview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root view to the
        // hierarchy itself.
        return DataBindingUtil.<ActBaseWebviewBinding>inflate(inflater, R.layout.act_base_webview, null, false, bindingComponent);
    }
    public static ActBaseWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActBaseWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the library's result to this type, so the view passed in has to be the root of
        // act_base_webview.
        return (ActBaseWebviewBinding)bind(bindingComponent, view, R.layout.act_base_webview);
    }
}
