/*
 * Declares the typed handle for the act_guide layout, exposing one PageFrameLayout and a bindable
 * GuideModel. The subclass supplies the view through the constructor and implements setViewModel.
 * The static inflate overloads build the views through DataBindingUtil, with or without a parent
 * and a component. The bind overloads wrap a view already inflated from act_guide. Both return the
 * binding typed as this class.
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

import com.telteria.live.R;
import com.telteria.live.customView.PageFrameLayout;
import com.telteria.live.model.GuideModel;

public abstract class ActGuideBinding extends ViewDataBinding {
    @NonNull
    public final PageFrameLayout pageFrame;
    /**
     * Holds the model passed to setViewModel; getViewModel returns it unchanged.
     */
    @Bindable
    protected GuideModel viewModel;

    protected ActGuideBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , PageFrameLayout pageFrame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pageFrame = pageFrame;
    }

    @Nullable
    public GuideModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable GuideModel viewModel);

    @NonNull
    public static ActGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActGuideBinding>inflate(inflater, R.layout.act_guide, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent; the caller adds the root to a hierarchy.
        return DataBindingUtil.<ActGuideBinding>inflate(inflater, R.layout.act_guide, null, false, bindingComponent);
    }

    public static ActGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view came from act_guide.
        return (ActGuideBinding) bind(bindingComponent, view, R.layout.act_guide);
    }
}
