/*
 * Declares the typed binding for the frag_chact_item layout, holding a ChatRoomItemModel for a
 * concrete subclass to bind. Every inflate overload ends in DataBindingUtil.inflate with that
 * layout, and both bind overloads cast the base class lookup for it. The one-argument forms fill
 * in DataBindingUtil's default component.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telteria.live.R;
import com.telteria.live.model.ChatRoomItemModel;

public abstract class ChatItemBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
     * set.
     */
    @Bindable
    protected ChatRoomItemModel mViewModel;

    protected ChatItemBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable ChatRoomItemModel ViewModel);
    @Nullable
    public ChatRoomItemModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout into the given parent; with attachToRoot false the parent supplies
     * layout parameters but the view is not added to it.
     */
    @NonNull
    public static ChatItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChatItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ChatItemBinding>inflate(inflater, R.layout.frag_chact_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChatItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the layout's root layout parameters are not
     * applied until the caller adds the view somewhere.
     */
    @NonNull
    public static ChatItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ChatItemBinding>inflate(inflater, R.layout.frag_chact_item, null, false, bindingComponent);
    }
    public static ChatItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The given view must be the root of a frag_chact_item layout for the cast to this type to
     * succeed.
     */
    public static ChatItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ChatItemBinding) bind(bindingComponent, view, R.layout.frag_chact_item);
    }
}
