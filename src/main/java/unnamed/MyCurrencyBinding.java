/*
 * Declares the abstract binding for the act_my_currency layout. It exposes the five views that
 * have ids as public final fields and holds the bindable MyCurrencyModel. The setter is left to
 * the concrete subclass, which knows the layout's expressions. The static inflate and bind
 * overloads all lead to DataBindingUtil with this layout id, and fill in the default binding
 * component when none is given.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telteria.live.model.MyCurrencyModel;

public abstract class MyCurrencyBinding extends ViewDataBinding {

    @Bindable
    protected MyCurrencyModel mViewModel;

    @NonNull
    public final com.telteria.live.view.BarPercentView barPercent;

    @NonNull
    public final ImageView currentHorseImage;

    @NonNull
    public final TextView currentLevelText;

    @NonNull
    public final ImageView nextHorseImage;

    @NonNull
    public final TextView nextLevelText;

    /**
     * localFieldCount is the number of observable slots the subclass registers; the view arguments
     * come from the subclass's mapped array.
     */
    protected MyCurrencyBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.telteria.live.view.BarPercentView barPercent
        , ImageView currentHorseImage
        , TextView currentLevelText
        , ImageView nextHorseImage
        , TextView nextLevelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.barPercent = barPercent;
        this.currentHorseImage = currentHorseImage;
        this.currentLevelText = currentLevelText;
        this.nextHorseImage = nextHorseImage;
        this.nextLevelText = nextLevelText;
    }

    @Nullable
    public MyCurrencyModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind, so the views change
     * only when bindings next execute.
     */
    public abstract void setViewModel(@Nullable MyCurrencyModel ViewModel);


    @NonNull
    public static MyCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return android.databinding.DataBindingUtil.<MyCurrencyBinding>inflate(inflater, com.telteria.live.R.layout.act_my_currency, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with false returns a detached view that has no parent layout params.
        return android.databinding.DataBindingUtil.<MyCurrencyBinding>inflate(inflater, com.telteria.live.R.layout.act_my_currency, null, false, bindingComponent);
    }

    public static MyCurrencyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MyCurrencyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The layout id tells the library which binding to build for a view that is already
        // inflated.
        return (MyCurrencyBinding)bind(component, view, com.telteria.live.R.layout.act_my_currency);
    }
}
