/*
 * Declares the typed handle for the act_fuzzy_query layout: an EditText, a RecyclerView and a
 * TextView exposed as public final fields, plus a bindable ToolbarViewModel. A subclass passes the
 * views into the constructor and implements setViewModel, so every model write goes through code
 * that can mark it dirty. The static inflate overloads build the view tree from act_fuzzy_query
 * through DataBindingUtil. The bind overloads wrap a view that was already inflated. Each returns
 * the binding typed as this class.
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
import android.widget.EditText;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public abstract class ActFuzzyQueryBinding extends ViewDataBinding {
    @NonNull
    public final EditText actFuzzyContext;
    @NonNull
    public final RecyclerView actFuzzyRv;
    @NonNull
    public final TextView searchTv;
    /**
     * Model read by the layout's expressions; only the subclass setter writes it, so each write
     * also schedules a rebind.
     */
    @Bindable
    protected ToolbarViewModel viewModel;

    protected ActFuzzyQueryBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText actFuzzyContext
            , RecyclerView actFuzzyRv
            , TextView searchTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actFuzzyContext = actFuzzyContext;
        this.actFuzzyRv = actFuzzyRv;
        this.searchTv = searchTv;
    }

    @Nullable
    public ToolbarViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

    @NonNull
    public static ActFuzzyQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActFuzzyQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActFuzzyQueryBinding>inflate(inflater, R.layout.act_fuzzy_query, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActFuzzyQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActFuzzyQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root's layout params are not
        // derived from a container and the caller must add the view itself.
        return DataBindingUtil.<ActFuzzyQueryBinding>inflate(inflater, R.layout.act_fuzzy_query, null, false, bindingComponent);
    }

    public static ActFuzzyQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActFuzzyQueryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for a view already inflated from act_fuzzy_query; the cast assumes
        // the view came from that layout.
        return (ActFuzzyQueryBinding) bind(bindingComponent, view, R.layout.act_fuzzy_query);
    }
}
