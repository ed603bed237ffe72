/*
 * Holds the act_changename layout's avatar ImageView, name EditText and save TextView, together
 * with a bindable ChangeNameModel. A concrete subclass passes the three views to the constructor
 * and implements setViewModel. getViewModel returns whatever that setter stored. The inflate
 * overloads create the view tree from act_changename, and the bind overloads wrap a view that
 * already exists; both fall back to DataBindingUtil's default component.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.ChangeNameModel;

public abstract class ActChangenameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final TextView saveText;
    /**
     * Null until setViewModel stores a model, so callers of getViewModel must handle null.
     */
    @Bindable
    protected ChangeNameModel mViewModel;

    protected ActChangenameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage, EditText nameInput, TextView saveText
    ) {
        // Each view parameter has its own type, so arguments passed in the wrong slots fail to
        // compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameInput = nameInput;
        this.saveText = saveText;
    }
    public abstract void setViewModel(@Nullable ChangeNameModel viewModel);
    @Nullable
    public ChangeNameModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActChangenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActChangenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActChangenameBinding>inflate(inflater, R.layout.act_changename, root, attachToRoot, component);
    }
    @NonNull
    public static ActChangenameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActChangenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the returned root view has no parent layout parameters and
        // is not attached anywhere.
        return DataBindingUtil.<ActChangenameBinding>inflate(inflater, R.layout.act_changename, null, false, component);
    }
    public static ActChangenameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActChangenameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id selects the binding for the view, so the cast holds only when the view
        // came from act_changename.
        return (ActChangenameBinding)bind(component, view, R.layout.act_changename);
    }
}
