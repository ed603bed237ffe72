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
import com.telteria.live.model.AuthorFragModel;

/**
 * Base of the frag_author binding. No view has an id; the subclass binds the author held by
 * the AuthorFragModel.
 */
public abstract class AuthorFragmentBinding extends ViewDataBinding {
    @Bindable
    protected AuthorFragModel viewModel;

    protected AuthorFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable AuthorFragModel viewModel);

    @Nullable
    public AuthorFragModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static AuthorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuthorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<AuthorFragmentBinding>inflate(inflater, R.layout.frag_author, root, attachToRoot, component);
    }

    @NonNull
    public static AuthorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuthorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<AuthorFragmentBinding>inflate(inflater, R.layout.frag_author, null, false, component);
    }

    public static AuthorFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AuthorFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated frag_author layout.
        return (AuthorFragmentBinding) bind(component, view, R.layout.frag_author);
    }
}
