/*
 * Declares the typed binding for the act_bind_alipay layout: it exposes two EditTexts and a submit
 * TextView as public final fields, holds a bindable BindAlipayMode view model whose setter
 * subclasses provide, and offers static inflate and bind factories. Overloads without a
 * DataBindingComponent pass DataBindingUtil's default component to the ones that take one.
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
import android.widget.EditText;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.BindAlipayMode;

public abstract class ActBindAlipayBinding extends ViewDataBinding {
    @NonNull
    public final EditText alipayNoEdit;
    @NonNull
    public final EditText realNameEdit;
    @NonNull
    public final TextView submitBtn;
    /**
     * Also read directly by the inverse text listeners in this package, which write edits back
     * into its fields; assign it through setViewModel so a rebind is scheduled.
     */
    @Bindable
    protected BindAlipayMode viewModel;

    /**
     * The local field count from the subclass sizes the observer table used for the model's
     * observable fields.
     */
    protected ActBindAlipayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText alipayNoEdit
        , EditText realNameEdit
        , TextView submitBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayNoEdit = alipayNoEdit;
        this.realNameEdit = realNameEdit;
        this.submitBtn = submitBtn;
    }
    public abstract void setViewModel(@Nullable BindAlipayMode viewModel);
    @Nullable
    public BindAlipayMode getViewModel() {
        return viewModel;
    }
    @NonNull
    public static ActBindAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActBindAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.act_bind_alipay under root, attaching it only when attachToRoot is
        // true.
        return DataBindingUtil.<ActBindAlipayBinding>inflate(inflater, R.layout.act_bind_alipay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActBindAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the returned root view is unattached and the caller must add it.
        return DataBindingUtil.<ActBindAlipayBinding>inflate(inflater, R.layout.act_bind_alipay, null, false, bindingComponent);
    }
    public static ActBindAlipayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActBindAlipayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view is the root of act_bind_alipay.
        return (ActBindAlipayBinding)bind(bindingComponent, view, R.layout.act_bind_alipay);
    }
}
