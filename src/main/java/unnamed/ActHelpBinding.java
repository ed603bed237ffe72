/*
 * Declares the typed handle for the act_help layout: a LinearLayout, a TextView and a RecyclerView
 * exposed as public final fields, plus a bindable HelpModel. Subclasses pass the three views to
 * the constructor and implement setViewModel, the path by which the model changes. The static
 * inflate overloads create the view tree from act_help through DataBindingUtil. The bind overloads
 * attach to an existing view. Each returns the result typed as this class.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.HelpModel;

public abstract class ActHelpBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearRoot;
    @NonNull
    public final TextView helpTextView;
    @NonNull
    public final RecyclerView helpRecyclerView;
    /**
     * Returned by getViewModel; assigned by the subclass's setViewModel.
     */
    @Bindable
    protected HelpModel viewModel;

    protected ActHelpBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout linearRoot
            , TextView helpTextView
            , RecyclerView helpRecyclerView
    ) {
        // localFieldCount, chosen by the subclass, sizes the base class's table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.linearRoot = linearRoot;
        this.helpTextView = helpTextView;
        this.helpRecyclerView = helpRecyclerView;
    }

    @Nullable
    public HelpModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable HelpModel viewModel);


    @NonNull
    public static ActHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used when the caller passes none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the views are added to root; the returned binding wraps the
        // layout's own root view either way.
        return DataBindingUtil.<ActHelpBinding>inflate(inflater, R.layout.act_help, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout params are not derived from a container.
        return DataBindingUtil.<ActHelpBinding>inflate(inflater, R.layout.act_help, null, false, bindingComponent);
    }

    public static ActHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from act_help.
        return (ActHelpBinding) bind(bindingComponent, view, R.layout.act_help);
    }
}
