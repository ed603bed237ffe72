package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.telteria.live.model.ToolbarViewModel;

/**
 * Base of the base_null binding, the empty-state block included by list screens. Its variable
 * is named toolbarViewModel, so callers use setToolbarViewModel.
 */
public abstract class BaseBinding extends ViewDataBinding {
    @Bindable
    protected ToolbarViewModel toolbarViewModel;

    protected BaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);
}
