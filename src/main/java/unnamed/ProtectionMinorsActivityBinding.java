/*
 * Declares typed handles for the web view, round head image and button text of the
 * act_protection_minors layout, the bindable ProtectionMinorsModel, and static factories for the
 * layout. Each factory ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.act_protection_minors, and falls back to DataBindingUtil's default component when none
 * is given. The object returned is the subclass that implements setViewModel.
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
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.ProtectionMinorsModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProtectionMinorsActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnTextView;
    @NonNull
    public final CircleImageView headImage;
    @NonNull
    public final WebView webView;
    /**
     * Set only through the subclass's setViewModel, which fires the matching property
     * notification.
     */
    @Bindable
    protected ProtectionMinorsModel viewModel;

    /**
     * The parameter order is webView, headImage, btnTextView, which differs from the order the
     * fields are declared in; callers must pass the views in this order.
     */
    protected ProtectionMinorsActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, WebView webView, CircleImageView headImage, TextView btnTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.btnTextView = btnTextView;
        this.headImage = headImage;
    }

    /**
     * Implementations store the model, which may be null, mark the binding dirty and schedule a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ProtectionMinorsModel protectionMinorsModel);

    @Nullable
    public ProtectionMinorsModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static ProtectionMinorsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults to the component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProtectionMinorsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root supplies layout parameters without the view being added to
        // it.
        return (ProtectionMinorsActivityBinding) DataBindingUtil.inflate(inflater, R.layout.act_protection_minors, root, attachToRoot, component);
    }

    @NonNull
    public static ProtectionMinorsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProtectionMinorsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return (ProtectionMinorsActivityBinding) DataBindingUtil.inflate(inflater, R.layout.act_protection_minors, null, false, component);
    }

    public static ProtectionMinorsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProtectionMinorsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // For a view inflated from act_protection_minors; the layout id picks the binding class.
        return (ProtectionMinorsActivityBinding) bind(component, view, R.layout.act_protection_minors);
    }
}
