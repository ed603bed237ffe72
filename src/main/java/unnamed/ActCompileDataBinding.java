/*
 * Declares the typed binding for the act_compile_data layout. Public final fields expose the
 * family switch, round avatar image, next icon and picture list, and a protected bindable field
 * holds the CompileModel. Static inflate and bind helpers create the binding or attach it to an
 * existing view. Each inflate overload reaches DataBindingUtil.inflate with this layout,
 * substituting the default component when none is given. The concrete subclass implements
 * setViewModel and decides which views to redraw.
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
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.SwitchView;
import com.telteria.live.model.CompileModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActCompileDataBinding extends ViewDataBinding {

    @NonNull
    public final SwitchView switchView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView nextIcon;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Assigned by the subclass's setViewModel and read during its executeBindings; it stays null
     * until a model is set.
     */
    @Bindable
    protected CompileModel viewModel;

    /**
     * The subclass passes 2 for localFieldCount, one slot for the user info field and one for the
     * picture list.
     */
    protected ActCompileDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, SwitchView switchView, CircleImageView avatarView, TextView nextIcon, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.switchView = switchView;
        this.avatarView = avatarView;
        this.nextIcon = nextIcon;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public CompileModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable CompileModel ViewModel);

    @NonNull
    public static ActCompileDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCompileDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Passing attachToRoot as true adds the inflated view to root, and the returned binding's
        // root is then the inflated layout.
        return DataBindingUtil.<ActCompileDataBinding>inflate(inflater, R.layout.act_compile_data, root, attachToRoot, component);
    }

    @NonNull
    public static ActCompileDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCompileDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Detached inflation: no parent, no attach, so layout parameters from a parent are not
        // applied.
        return DataBindingUtil.<ActCompileDataBinding>inflate(inflater, R.layout.act_compile_data, null, false, component);
    }

    public static ActCompileDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActCompileDataBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Casts the base bind result; the view must have been inflated from act_compile_data for
        // the cast to match.
        return (ActCompileDataBinding) bind(component, view, R.layout.act_compile_data);
    }
}
