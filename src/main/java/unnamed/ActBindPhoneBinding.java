/*
 * Declares the typed binding for the act_bind_phone layout: it exposes one TextView as a public
 * final field, holds a bindable BindPhoneModel set through an abstract setter, and provides static
 * inflate and bind factories. Overloads that take no DataBindingComponent fall through to the ones
 * that do, passing DataBindingUtil's default component.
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
import com.telteria.live.model.BindPhoneModel;

public abstract class ActBindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final TextView phoneView;
    /**
     * Assign through setViewModel, since writing the field directly schedules no rebind.
     */
    @Bindable
    protected BindPhoneModel viewModel;

    /**
     * The local field count from the subclass sizes the table of observers for the model's
     * observable values.
     */
    protected ActBindPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView phoneView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneView = phoneView;
    }
    public abstract void setViewModel(@Nullable BindPhoneModel viewModel);
    @Nullable
    public BindPhoneModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.act_bind_phone under root, adding it there only when attachToRoot is
        // true.
        return DataBindingUtil.<ActBindPhoneBinding>inflate(inflater, R.layout.act_bind_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Called with no parent, so the caller adds the returned root view itself.
        return DataBindingUtil.<ActBindPhoneBinding>inflate(inflater, R.layout.act_bind_phone, null, false, bindingComponent);
    }
    public static ActBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActBindPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the result, so the view must be the root of act_bind_phone.
        return (ActBindPhoneBinding)bind(bindingComponent, view, R.layout.act_bind_phone);
    }
}
