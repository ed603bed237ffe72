package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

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
}
