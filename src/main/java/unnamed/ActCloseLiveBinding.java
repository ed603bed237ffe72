package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.telteria.live.model.CloseLiveModel;

/**
 * Base of the act_close_live binding. No view has an id; the subclass binds the room summary
 * held by the CloseLiveModel.
 */
public abstract class ActCloseLiveBinding extends ViewDataBinding {
    @Bindable
    protected CloseLiveModel viewModel;

    protected ActCloseLiveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CloseLiveModel viewModel);
}
