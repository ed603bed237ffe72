/*
 * Declares the abstract binding for the act_my_envelope layout. It exposes the send and receive
 * layouts and their texts as public final fields and holds the bindable MyEnvelopeModel, whose
 * setter the concrete subclass implements. The static inflate and bind overloads all end in
 * DataBindingUtil with this layout id, and substitute the default binding component when none is
 * given.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.model.MyEnvelopeModel;

public abstract class MyEnvelopeBinding extends ViewDataBinding {

    @Bindable
    protected MyEnvelopeModel mViewModel;

    @NonNull
    public final RelativeLayout sendLayout;

    @NonNull
    public final RelativeLayout receiveLayout;

    @NonNull
    public final TextView sendText;

    @NonNull
    public final TextView receiveText;

    /**
     * Stores the views that the subclass takes from its mapped array; localFieldCount tells the
     * base class how many observable slots to reserve.
     */
    protected MyEnvelopeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout sendLayout
        , RelativeLayout receiveLayout
        , TextView sendText
        , TextView receiveText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.sendLayout = sendLayout;
        this.receiveLayout = receiveLayout;
        this.sendText = sendText;
        this.receiveText = receiveText;
    }

    @Nullable
    public MyEnvelopeModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations keep the model, mark it dirty and schedule a rebind, so the views change on
     * the next binding pass.
     */
    public abstract void setViewModel(@Nullable MyEnvelopeModel ViewModel);


    @NonNull
    public static MyEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false the view is returned unattached, and root only supplies its
        // layout params.
        return android.databinding.DataBindingUtil.<MyEnvelopeBinding>inflate(inflater, com.telteria.live.R.layout.act_my_envelope, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and is not attached to anything.
        return android.databinding.DataBindingUtil.<MyEnvelopeBinding>inflate(inflater, com.telteria.live.R.layout.act_my_envelope, null, false, bindingComponent);
    }

    public static MyEnvelopeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MyEnvelopeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The layout id lets the library pick the binding for a view that was inflated elsewhere.
        return (MyEnvelopeBinding)bind(component, view, com.telteria.live.R.layout.act_my_envelope);
    }
}
