/*
 * Binds the author_works_item layout to an AuthorWorkItemModel. The static inflate and bind
 * factories create or attach an instance through DataBindingUtil, and a concrete subclass supplies
 * setViewModel. Overloads without a DataBindingComponent pass the default component to the
 * overloads that take one, so both paths end in the same library call. No views are exposed as
 * fields, so the only state this class holds is the bound model.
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

import com.telteria.live.R;
import com.telteria.live.model.AuthorWorkItemModel;

public abstract class AuthorWorksItemBinding extends ViewDataBinding {
    @Bindable
    protected AuthorWorkItemModel viewModel;

    protected AuthorWorksItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete binding implements this and decides how storing the model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable AuthorWorkItemModel viewModel);

    @Nullable
    public AuthorWorkItemModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static AuthorWorksItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuthorWorksItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is needed because DataBindingUtil returns a generic binding; the layout id
        // decides which binding class is produced.
        return (AuthorWorksItemBinding) DataBindingUtil.<AuthorWorksItemBinding>inflate(inflater, R.layout.author_works_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AuthorWorksItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuthorWorksItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the inflated root is detached, so the caller must
        // add getRoot() to a view hierarchy itself.
        return (AuthorWorksItemBinding) DataBindingUtil.<AuthorWorksItemBinding>inflate(inflater, R.layout.author_works_item, null, false, bindingComponent);
    }

    public static AuthorWorksItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AuthorWorksItemBinding bind(@NonNull View view
        , @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from author_works_item instead of inflating a new
        // one; the cast relies on that layout id.
        return (AuthorWorksItemBinding)bind(bindingComponent, view, R.layout.author_works_item);
    }
}
