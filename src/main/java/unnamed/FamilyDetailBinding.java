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
import com.telteria.live.model.FamilyDetailModel;

/**
 * Base of the act_family_detail binding. No view has an id; the subclass binds the family
 * held by the FamilyDetailModel.
 */
public abstract class FamilyDetailBinding extends ViewDataBinding {
    @Bindable
    protected FamilyDetailModel viewModel;

    protected FamilyDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable FamilyDetailModel viewModel);

    @Nullable
    public FamilyDetailModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FamilyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FamilyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FamilyDetailBinding>inflate(inflater, R.layout.act_family_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FamilyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FamilyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FamilyDetailBinding>inflate(inflater, R.layout.act_family_detail, null, false, component);
    }

    public static FamilyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FamilyDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated act_family_detail layout.
        return (FamilyDetailBinding) bind(component, view, R.layout.act_family_detail);
    }
}
