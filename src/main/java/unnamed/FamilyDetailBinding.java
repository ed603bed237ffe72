package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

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
}
