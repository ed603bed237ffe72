/*
 * Declares the typed binding for the act_country layout. Public final fields expose the list,
 * title text and content layout that carry IDs, and a protected bindable field holds the toolbar
 * view model. Static inflate and bind helpers either inflate the layout through DataBindingUtil or
 * attach to a view already inflated from it. Overloads without a component use the library's
 * default one. setViewModel is abstract and left to the concrete subclass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public abstract class ActCountryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Read by getViewModel and assigned by the subclass's setViewModel; it is null until a model
     * is set.
     */
    @Bindable
    protected ToolbarViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots the subclass tracks; the three views are
     * taken from the subclass's mapped binding slots.
     */
    protected ActCountryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TextView titleText, LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

    @Nullable
    public com.telteria.live.model.ToolbarViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable com.telteria.live.model.ToolbarViewModel ViewModel);

    @NonNull
    public static ActCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Parent and attach flag are passed through unchanged; with attachToRoot true the view is
        // added to root right away.
        return DataBindingUtil.<ActCountryBinding>inflate(inflater, R.layout.act_country, root, attachToRoot, component);
    }

    @NonNull
    public static ActCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return DataBindingUtil.<ActCountryBinding>inflate(inflater, R.layout.act_country, null, false, component);
    }

    public static ActCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActCountryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The base bind result is cast to this type, which matches only for views inflated from
        // act_country.
        return (ActCountryBinding) bind(component, view, R.layout.act_country);
    }
}
