/*
 * Abstract binding for the wallet web layout that exposes its content frame and holds the bindable
 * toolbar view model, which subclasses push to their views. All the static inflate and bind
 * overloads go through DataBindingUtil with this layout's resource id and use the default binding
 * component when none is given. Callers receive whichever concrete binding DataBindingUtil creates
 * for that layout, typed as this base class.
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
import android.widget.FrameLayout;

import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public abstract class WalletWebBinding extends ViewDataBinding {

    @Bindable
    protected ToolbarViewModel mViewModel;
    @NonNull
    public final FrameLayout content;

    protected WalletWebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    @Nullable
    public ToolbarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WalletWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<WalletWebBinding>inflate(inflater, R.layout.act_wallet_web, root, attachToRoot, component);
    }

    @NonNull
    public static WalletWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and does not attach, so no layout parameters come from a
        // container.
        return DataBindingUtil.<WalletWebBinding>inflate(inflater, R.layout.act_wallet_web, null, false, component);
    }

    public static WalletWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WalletWebBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the binding found for the view was made from this layout.
        return (WalletWebBinding) bind(component, view, R.layout.act_wallet_web);
    }

    /**
     * Each subclass stores the model, marks itself dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

}
