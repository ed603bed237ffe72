/*
 * Base binding for the act_invite_detail layout. It exposes its FrameLayout container and holds a
 * bindable ToolbarViewModel. The static inflate and bind overloads route through DataBindingUtil
 * with that layout id, and subclasses implement setViewModel.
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

import com.telteria.live.model.ToolbarViewModel;

public abstract class InviteDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @Bindable
    protected ToolbarViewModel viewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding to size its observable slots.
     */
    protected InviteDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
    /**
     * Implementations store the model and request a rebind. getViewModel may return null.
     */
    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);
    @Nullable
    public ToolbarViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static InviteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The no-component overloads fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InviteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (InviteDetailBinding)DataBindingUtil.<InviteDetailBinding>inflate(inflater, com.telteria.live.R.layout.act_invite_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InviteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InviteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (InviteDetailBinding)DataBindingUtil.<InviteDetailBinding>inflate(inflater, com.telteria.live.R.layout.act_invite_detail, null, false, bindingComponent);
    }
    public static InviteDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This wraps an already inflated act_invite_detail view instead of inflating one.
     */
    public static InviteDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (InviteDetailBinding)bind(bindingComponent, view, com.telteria.live.R.layout.act_invite_detail);
    }
}
