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

    @Nullable
    public CloseLiveModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActCloseLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCloseLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActCloseLiveBinding>inflate(inflater, R.layout.act_close_live, root, attachToRoot, component);
    }

    @NonNull
    public static ActCloseLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCloseLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActCloseLiveBinding>inflate(inflater, R.layout.act_close_live, null, false, component);
    }

    public static ActCloseLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActCloseLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated act_close_live layout.
        return (ActCloseLiveBinding) bind(component, view, R.layout.act_close_live);
    }
}
