/*
 * Declares the typed binding for a ktv_item_micorder row. It exposes the circular avatar image and
 * the bound KtvItemViewModel. Static factories inflate the layout or attach to a view already
 * inflated from it. The subclass supplies setViewModel, which stores the model and schedules a
 * rebind.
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

import com.telteria.live.R;
import com.telteria.live.model.KtvItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class KtvItemMicorderBinding extends ViewDataBinding {
    /**
     * A circular image view; the subclass loads the entry's head URL into it.
     */
    @NonNull
    public final CircleImageView avatar;
    /**
     * Set through the subclass's setViewModel; getViewModel returns null before that.
     */
    @Bindable
    protected KtvItemViewModel viewModel;
    /**
     * Takes the avatar view located by the subclass. The field count covers its single observed
     * field.
     */
    protected KtvItemMicorderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CircleImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }
    public abstract void setViewModel(@Nullable KtvItemViewModel viewModel);

    @Nullable
    public KtvItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static KtvItemMicorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the global default component so its binding adapters apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KtvItemMicorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root gives layout params; attachToRoot controls whether the row is added to
        // it.
        return DataBindingUtil.<KtvItemMicorderBinding>inflate(inflater, R.layout.ktv_item_micorder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KtvItemMicorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KtvItemMicorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the row gets no container layout params until it is
        // added.
        return DataBindingUtil.<KtvItemMicorderBinding>inflate(inflater, R.layout.ktv_item_micorder, null, false, bindingComponent);
    }
    public static KtvItemMicorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static KtvItemMicorderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding stored on the view or creates one; the cast depends on
        // ktv_item_micorder mapping to this class.
        return (KtvItemMicorderBinding)bind(bindingComponent, view, R.layout.ktv_item_micorder);
    }
}
