/*
 * Abstract data binding for the act_forget layout. It exposes the layout's action button and holds
 * a ForgetModel variable whose values the subclass applies. Every static inflate and bind overload
 * routes through DataBindingUtil or ViewDataBinding.bind with the act_forget resource. Each casts
 * the result, which is valid only because that layout's generated binding extends this class.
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
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.ForgetModel;

public abstract class ForgetBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionButton;
    /**
     * Changed only through setViewModel, which also flags it dirty so the next executeBindings
     * reads it.
     */
    @Bindable
    protected ForgetModel viewModel;

    protected ForgetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(@Nullable ForgetModel viewModel);

    @Nullable
    public ForgetModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, the root supplies layout parameters only and the new view is
        // returned unattached.
        return (ForgetBinding) DataBindingUtil.inflate(inflater, R.layout.act_forget, root, attachToRoot, component);
    }

    @NonNull
    public static ForgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with a null parent, so no parent layout parameters are applied to the root.
        return (ForgetBinding) DataBindingUtil.inflate(inflater, R.layout.act_forget, null, false, component);
    }

    public static ForgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ForgetBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Attaches to an already inflated act_forget view via ViewDataBinding.bind.
        return (ForgetBinding)bind(component, view, R.layout.act_forget);
    }
}
