/*
 * Declares the bound views and the TopFanItemViewModel variable for the frag_item_fans layout: a
 * name TextView and a round avatar image. Static factories inflate that layout, detached or into a
 * parent, or bind an already-inflated root view through DataBindingUtil. The concrete subclass
 * implements setViewModel.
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
import com.telteria.live.model.TopFanItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragItemFansBinding extends ViewDataBinding {
    /**
     * Holds the item model written by the subclass's setViewModel; getViewModel returns it as is,
     * and it is null until set.
     */
    @Bindable
    protected TopFanItemViewModel mViewModel;

    protected FragItemFansBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView fansName, CircleImageView head) {
        // The local field count from the subclass sets how many observable slots the base class
        // keeps for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.fansName = fansName;
        this.head = head;
    }
    public abstract void setViewModel(@Nullable TopFanItemViewModel viewModel);

    @Nullable
    public TopFanItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which stays null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        // The cast relies on DataBindingUtil creating the binding class registered for
        // frag_item_fans.
        return (FragItemFansBinding) DataBindingUtil.inflate(inflater, R.layout.frag_item_fans, root, attachToRoot, component);
    }

    @NonNull
    public static FragItemFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent, so the root is inflated detached and must be attached by the caller.
        return (FragItemFansBinding) DataBindingUtil.inflate(inflater, R.layout.frag_item_fans, null, false, component);
    }

    public static FragItemFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragItemFansBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of frag_item_fans for the cast to hold.
        return (FragItemFansBinding) bind(component, view, R.layout.frag_item_fans);
    }

    @NonNull
    public final TextView fansName;
    @NonNull
    public final CircleImageView head;
}
