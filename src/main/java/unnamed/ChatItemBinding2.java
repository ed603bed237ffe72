/*
 * Declares the binding for the item_chact row layout. It holds the CircleImageView headImage and
 * the OnlineUserItemViewModel that drives the row, and leaves setViewModel to
 * ChatItemBindingImpl2. Its static inflate and bind overloads either inflate item_chact or attach
 * to an already inflated view through DataBindingUtil, and they fill in the default
 * DataBindingComponent when none is given. Callers set a view model after inflating, and the
 * subclass then rebinds the views from it.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatItemBinding2 extends ViewDataBinding {
    @NonNull
    public final CircleImageView headImage;
    /**
     * Assigned only by setViewModel in ChatItemBindingImpl2, so getViewModel returns null until a
     * view model is set, and null again after setViewModel(null).
     */
    @Bindable
    protected com.telteria.live.model.OnlineUserItemViewModel viewModel;

    protected ChatItemBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CircleImageView headImage) {
        super(bindingComponent, root, localFieldCount);
        this.headImage = headImage;
    }
    public abstract void setViewModel(@Nullable com.telteria.live.model.OnlineUserItemViewModel viewModel);
    @Nullable
    public com.telteria.live.model.OnlineUserItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ChatItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, so this only works while item_chact's binding is a
     * ChatItemBinding2.
     */
    @NonNull
    public static ChatItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ChatItemBinding2)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telteria.live.R.layout.item_chact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChatItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and with attachToRoot false, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static ChatItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ChatItemBinding2)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telteria.live.R.layout.item_chact, null, false, bindingComponent);
    }
    public static ChatItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated item_chact layout for the cast to hold.
     */
    public static ChatItemBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ChatItemBinding2)bind(bindingComponent, view, com.telteria.live.R.layout.item_chact);
    }
}
